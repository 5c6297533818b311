/*
 * Checks the distant scream. Time 73190 plus 10 ticks is 73200, which is day 4 tick 1200. Nine
 * ticks give no scream, while the tenth tick and 200 more give exactly one, at z -49.5, 50 blocks
 * from the player at 0.5.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Day 4 tick 1200 the registered distant scream plays once, 50 blocks behind the player. */
class DayFourHorrorTest {
    @Test
    void distantScreamOnceFiftyBlocksBehind() {
        Game.world();
        Game.run("mode creative", "time set 73190");
        int mark = Game.mark();
        Game.run("tick 9");
        assertEquals(0, Game.count(mark, "distant_scream"));
        Game.run("tick 1", "tick 200");
        assertEquals(List.of("sound play minecraft:distant_scream AMBIENT at 0.5 64.0 -49.5 vol 1.20 pitch 0.50"),
                Game.since(mark).stream().filter(line -> line.contains("distant_scream")).toList());
    }
}
