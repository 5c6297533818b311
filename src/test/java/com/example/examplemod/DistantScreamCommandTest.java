/*
 * Checks /test_scream, which the client registers for itself, so it is absent from the server
 * dispatcher. It fails as unknown at permission level 1. At level 2 it posts a chat line at once,
 * then stops the music and plays the scream on the next tick.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** /test_scream, the client's own command, needs permission level 2, then stops the music and screams on the next tick. */
class DistantScreamCommandTest {
    @Test
    void testScreamIsRefusedBelowLevel2AndScreamsOtherwise() {
        Game.world();
        assertFalse(Game.mc.server.dispatcher.rootNames().contains("test_scream"));
        Game.run("mode creative", "tick 120");
        Game.mc.server.player.permissionLevel = 1;
        int mark = Game.mark();
        // The tick after the failing command gives any delayed scream time to show, so the zero
        // count means none was queued.
        Game.run("/test_scream", "tick");
        assertTrue(Game.since(mark).contains("command failed: Unknown or incomplete command"));
        assertEquals(0, Game.count(mark, "distant_scream"));
        Game.mc.server.player.permissionLevel = 2;
        mark = Game.mark();
        Game.run("/test_scream");
        assertTrue(Game.since(mark).contains("chat §a[HorrorMod] Крик вызван вручную!"));
        // The count is still zero right after the command, because the scream waits for the next
        // tick.
        assertEquals(0, Game.count(mark, "distant_scream"));
        Game.run("tick");
        assertEquals(1, Game.count(mark, "sound stop minecraft:horror_game_music MUSIC"));
        // Reuses the pattern from DistantScreamEventTest, so the manual scream has the same
        // volume, pitch and possible positions as the scheduled one.
        assertTrue(Game.since(mark).stream().anyMatch(l -> l.matches(DistantScreamEventTest.SCREAM)));
    }
}
