/*
 * Checks that 7199 survival ticks bring no door sound, and that within the next 2000 ticks exactly
 * one plays at z -17.5, 18 blocks from the player at 0.5.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** After 7200 survival ticks a door-breaking sound 18 blocks behind, once. */
class DoorSoundEventTest {
    @Test
    void doorSoundEighteenBlocksAwayAfterSixMinutes() {
        Game.world();
        Game.run("tick 7199");
        assertEquals(0, Game.count(0, "break_wooden_door"));
        int mark = Game.mark();
        Game.run("tick 2000");
        assertEquals(1, Game.count(mark, "sound play minecraft:entity.zombie.break_wooden_door AMBIENT at 0.5 64.5 -17.5 vol 0.60 pitch 0.75"));
    }
}
