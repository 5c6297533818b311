/*
 * Sets the time one tick before the event, then holds the forward key and changes the look. Over
 * tick batches it checks that position and rotation stay fixed while the ChatScreen input fills
 * and is sent.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.ChatScreen;

/** Day 2 tick 8400, input and view locked, chat opens, "help" typed letter by letter and sent, chat closes. */
class HorrorChatHackEventTest {
    @Test
    void chatHackTypesHelpWhileThePlayerIsLocked() {
        Game.world();
        // 32399 plus the first tick reaches 32400 = 24000 + 8400. The forward key and look 100 20
        // come after it, so they must have no effect.
        Game.run("mode creative", "look 30 10", "time set 32399", "tick 1", "keys forward", "look 100 20", "tick 20");
        assertEquals(0.5, Game.mc.f_91074_.m_20189_(), 1e-6);
        assertEquals(30.0F, Game.mc.f_91074_.m_146908_());
        assertEquals(10.0F, Game.mc.f_91074_.m_146909_());
        assertEquals("", ((ChatScreen) Game.mc.f_91080_).input());
        // The letters follow a schedule: "h" within 12 more ticks, all four letters within 36
        // after that, then 22 ticks to send and close.
        Game.run("tick 12");
        assertEquals("h", ((ChatScreen) Game.mc.f_91080_).input());
        Game.run("tick 36");
        assertEquals("help", ((ChatScreen) Game.mc.f_91080_).input());
        int mark = Game.mark();
        Game.run("tick 22");
        assertEquals(1, Game.count(mark, "command /help"));
        assertEquals(1, Game.count(mark, "screen closed"));
        assertNull(Game.mc.f_91080_);
        Game.run("tick 1");
        // One tick after the chat closes, the still-held forward key moves z past 0.5 again.
        assertTrue(Game.mc.f_91074_.m_20189_() > 0.5);
    }
}
