/*
 * Ticks 50399 into 50400 (48000 + 2400) and then 100 more, expecting a single fly_buzz line.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Day 3 tick 2400, fly_buzz 2 blocks left of the player at eye height. */
class HorrorFlySoundEventTest {
    @Test
    void flyBuzzesTwoBlocksLeft() {
        Game.world();
        Game.run("mode creative", "time set 50399");
        int mark = Game.mark();
        Game.run("tick 1", "tick 100");
        assertEquals(1, Game.count(mark, "fly_buzz"));
        // x 2.5 is 2 from the player's 0.5, with z unchanged.
        assertEquals(1, Game.count(mark, "sound play minecraft:fly_buzz PLAYERS at 2.5 65.6 0.5 vol 1.50 pitch 1.00"));
    }
}
