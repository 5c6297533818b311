/*
 * Enters a world, runs 11500 ticks and keeps only the log lines for ambient wood, stone or grass
 * break sounds at volume 2.20 and pitch 0.80, expecting three of them.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Three break sounds 5 blocks from the player at random times on day 1. */
class FirstDayAmbientHorrorTest {
    @Test
    void threeBreakSoundsFiveBlocksAwayOnDayOne() {
        Game.world();
        int mark = Game.mark();
        Game.run("tick 11500");
        List<String> sounds = Game.since(mark).stream().filter(l -> l.matches("sound play minecraft:block\\.(wood|stone|grass)\\.break AMBIENT at .* vol 2\\.20 pitch 0\\.80")).toList();
        assertEquals(3, sounds.size(), sounds.toString());
        for (String line : sounds) {
            String[] w = line.split(" ");
            // Split words 5 and 7 are the x and z after "at", so each sound must sit exactly 5
            // horizontally from x 0.5, z 0.5.
            assertEquals(5.0, Math.hypot(Double.parseDouble(w[5]) - 0.5, Double.parseDouble(w[7]) - 0.5), 1e-6, line);
        }
    }
}
