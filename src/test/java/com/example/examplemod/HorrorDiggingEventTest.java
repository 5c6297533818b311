/*
 * Ticks from 35999 into 36000 (24000 + 12000) and keeps only the ambient break sounds from that
 * single tick, expecting two at one position.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Day 2 tick 12000, gravel and rooted-dirt digging sounds at one spot 10 blocks away. */
class HorrorDiggingEventTest {
    @Test
    void twoDiggingSoundsTenBlocksAway() {
        Game.world();
        Game.run("mode creative", "time set 35999");
        int mark = Game.mark();
        Game.run("tick 1");
        List<String> digs = Game.since(mark).stream().filter(l -> l.contains("AMBIENT") && l.contains(".break")).toList();
        assertEquals(2, digs.size(), Game.since(mark).toString());
        // The regex keeps just the "x y z" text of the first sound, at volume 3.00 pitch 0.60. The
        // second line must repeat it with pitch 0.50, and w[1] is y.
        String at = digs.get(0).replaceAll(".* at (.*) vol 3.00 pitch 0.60", "$1");
        assertEquals("sound play minecraft:block.rooted_dirt.break AMBIENT at " + at + " vol 3.00 pitch 0.50", digs.get(1));
        String[] w = at.split(" ");
        assertEquals("64.0", w[1]);
        assertEquals(10.0, Math.hypot(Double.parseDouble(w[0]) - 0.5, Double.parseDouble(w[2]) - 0.5), 1e-6);
    }
}
