/*
 * Accepts the agreement with one click, then clicks Multiplayer and Quit Game. It checks the log,
 * that the game keeps running, and the buttons in the rendered frame.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;

/** On the title screen Multiplayer and Quit Game are disabled, the other buttons enabled. */
class MainMenuHorrorTest {
    @Test
    void multiplayerAndQuitGameAreDisabled() {
        Game.start();
        Game.run("click");
        int mark = Game.mark();
        Game.run("click Multiplayer", "click Quit Game", "tick");
        // The first two lines after the mark must be the two refusals, in click order.
        assertEquals(List.of("button \"Multiplayer\" is disabled", "button \"Quit Game\" is disabled"), Game.since(mark).subList(0, 2));
        assertTrue(Game.mc.running);
        // The buttons are 200 wide from x 113. The last row splits into two 98-wide buttons, 113 +
        // 98 = 211, with a 4 gap to 215.
        assertEquals(List.of("button \"Singleplayer\" 113 108 200 20 active", "button \"Multiplayer\" 113 132 200 20 inactive",
                "button \"Mods\" 113 156 200 20 active", "button \"Options...\" 113 192 98 20 active",
                "button \"Quit Game\" 215 192 98 20 inactive"), RenderSystem.FRAME);
    }
}
