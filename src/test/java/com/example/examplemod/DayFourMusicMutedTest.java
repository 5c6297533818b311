/*
 * Checks that from time 72000, the start of day 4, the horror music is reported muted at least
 * once and never played. It must also be absent from the playing list.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** DayFourHorror and DayFiveHorror: on day 4 every music sound is muted. */
class DayFourMusicMutedTest {
    @Test
    void musicIsMutedOnDay4() {
        Game.world();
        Game.run("mode creative", "tick 120", "time set 72000");
        int mark = Game.mark();
        Game.run("tick 100");
        assertTrue(Game.count(mark, "sound muted minecraft:horror_game_music") > 0);
        assertEquals(0, Game.count(mark, "sound play minecraft:horror_game_music"));
        assertFalse(Game.mc.m_91106_().playing().contains("minecraft:horror_game_music"));
    }
}
