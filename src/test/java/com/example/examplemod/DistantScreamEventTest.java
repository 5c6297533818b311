/*
 * Checks the day-2 scream. Time 29599 plus 1 is day 2 tick 5600, when the music stops. By tick
 * 5999 no scream has played and by 6199 exactly one has. The next tick, 6200, logs the game music
 * as muted, and no further stops follow for 100 ticks.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** On day 2 music is stopped from 5600 to 6200, a distant scream 10 blocks away at 6000, music restarted at 6200. */
class DistantScreamEventTest {
    /**
     * Any of four points matches, each 10 blocks from the player at 0.5 64 0.5 along the x or z
     * axis.
     */
    static final String SCREAM = "sound play minecraft:distant_scream AMBIENT at (0.5 64.0 10.5|10.5 64.0 0.5|0.5 64.0 -9.5|-9.5 64.0 0.5) vol 0.15 pitch 0.65";

    @Test
    void day2StopsMusicScreamsAndRestoresMusic() {
        Game.world();
        Game.run("mode creative", "tick 120", "time set 29599");
        int mark = Game.mark();
        Game.run("tick 400");
        assertTrue(Game.count(mark, "sound stop minecraft:horror_game_music MUSIC") > 0);
        assertEquals(0, Game.count(mark, "distant_scream"));
        mark = Game.mark();
        Game.run("tick 200");
        List<String> screams = Game.since(mark).stream().filter(l -> l.contains("distant_scream")).toList();
        assertEquals(1, screams.size());
        assertTrue(screams.get(0).matches(SCREAM), screams.get(0));
        assertEquals(0, Game.count(mark, "sound muted minecraft:music.game"));
        Game.run("tick");
        assertEquals(1, Game.count(mark, "sound muted minecraft:music.game"));
        mark = Game.mark();
        Game.run("tick 100");
        assertEquals(0, Game.count(mark, "sound stop"));
    }
}
