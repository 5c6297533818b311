/*
 * Checks the client side at time 120000, which is 5 times 24000, the start of day 6. The frame
 * gets a black fill over the whole screen with MOD COMPLETED! drawn right after it, and a chat
 * screen asked to open is cancelled.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screens.ChatScreen;

/** Client part: from day 6 a black cover with "MOD COMPLETED!" over the HUD, and no screen opens. */
class DaySixWarningClientTest {
    @Test
    void blackCoverAndNoScreen() {
        Game.world();
        Game.run("mode creative", "tick 1");
        assertTrue(RenderSystem.FRAME.stream().noneMatch(line -> line.contains("MOD COMPLETED!")));
        Game.run("time set 120000", "tick 1");
        // The cover fills the 427 by 240 frame, and the text must be the very next draw call so
        // that it sits on top.
        int cover = RenderSystem.FRAME.indexOf("fill 0 0 427 240 #FF000000");
        assertTrue(cover >= 0, RenderSystem.FRAME.toString());
        assertEquals("text \"MOD COMPLETED!\" 87 105 #FFFFFFFF scale 3", RenderSystem.FRAME.get(cover + 1));
        int mark = Game.mark();
        Game.mc.m_91152_(new ChatScreen(""));
        assertEquals(1, Game.count(mark, "screen ChatScreen not opened (cancelled)"));
        // f_91080_ stays null because the cancelled screen was never set.
        assertNull(Game.mc.f_91080_);
    }
}
