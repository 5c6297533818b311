/*
 * Checks that at 76799 plus 1 tick, which is day 4 tick 4800, exactly one break sound plays at
 * horizontal distance 5 from the player.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Day 4 tick 4800, one random break sound 5 blocks from the player. */
class DayFourAmbientSoundsTest {
    @Test
    void oneBreakSoundFiveBlocksAway() {
        Game.world();
        Game.run("mode creative", "time set 76799");
        int mark = Game.mark();
        Game.run("tick 1", "tick 100");
        List<String> sounds = Game.since(mark).stream().filter(l -> l.matches("sound play minecraft:block\\.(wood|stone|grass)\\.break AMBIENT at .* vol 2\\.00 pitch 0\\.80")).toList();
        assertEquals(1, sounds.size(), Game.since(mark).toString());
        // Split on spaces, words 5 and 7 are the x and z after "at". With the player at 0.5, 0.5,
        // their offsets must have a hypotenuse of 5.
        String[] w = sounds.get(0).split(" ");
        assertEquals(5.0, Math.hypot(Double.parseDouble(w[5]) - 0.5, Double.parseDouble(w[7]) - 0.5), 1e-6);
    }
}
