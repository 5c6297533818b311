/*
 * Drives the game from the title screen into a world and back out. It reads sound play, stop and
 * muted lines from the log and finally the set from m_91106_().playing().
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Menu music looped with no world, game music from 100 ticks into a world, other music silenced. */
class HorrorMusicManagerTest {
    @Test
    void menuThenGameMusicLoopAndOtherMusicIsMuted() {
        Game.start();
        int mark = Game.mark();
        // The click accepts the agreement screen, and 150 ticks must start the menu music at least
        // twice.
        Game.run("click", "tick 150");
        assertTrue(Game.count(mark, "sound play minecraft:horror_menu_music MUSIC") >= 2);
        assertTrue(Game.count(mark, "sound muted minecraft:music.menu") >= 1);
        mark = Game.mark();
        Game.run("click Singleplayer", "tick 100");
        assertEquals(1, Game.count(mark, "sound stop minecraft:horror_menu_music MUSIC"));
        // Nothing plays during the first 100 ticks; the next tick starts the game music once, and
        // 200 more must replay it at least once.
        assertEquals(0, Game.count(mark, "horror_game_music"));
        Game.run("tick");
        assertEquals(1, Game.count(mark, "sound play minecraft:horror_game_music MUSIC"));
        Game.run("tick 200");
        assertTrue(Game.count(mark, "sound play minecraft:horror_game_music MUSIC") >= 2);
        Game.run("leave", "tick");
        assertFalse(Game.mc.m_91106_().playing().contains("minecraft:horror_game_music"));
        assertTrue(Game.mc.m_91106_().playing().contains("minecraft:horror_menu_music"));
    }
}
