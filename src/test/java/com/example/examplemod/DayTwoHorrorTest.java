/*
 * Checks the horror scream at 24000 plus 2400 ticks, day 2 tick 2400, at x -1.5, two blocks from
 * the player at 0.5. It must come again exactly 200 ticks after /testday2: none after 199 ticks,
 * and the second on the 200th.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The horror_scream sound 2 blocks right of the player 2400 ticks into day 2, and 200 ticks after /testday2. */
class DayTwoHorrorTest {
    static final String SCREAM = "sound play minecraft:horror_scream AMBIENT at -1.5 64.5 0.5 vol 1.50 pitch 1.00";

    @Test
    void screamsOnDayTwoAndAfterTestday2() {
        Game.world();
        Game.run("mode creative", "time set 24000", "tick 2399");
        int mark = Game.mark();
        assertEquals(0, Game.count(0, "horror_scream"));
        Game.run("tick 1");
        assertEquals(1, Game.count(mark, SCREAM));
        Game.run("/testday2", "tick 199");
        assertEquals(1, Game.count(mark, SCREAM));
        Game.run("tick 1");
        assertEquals(2, Game.count(mark, SCREAM));
    }
}
