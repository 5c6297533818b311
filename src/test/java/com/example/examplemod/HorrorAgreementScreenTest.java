/*
 * Starts the game and checks the first screen, compares one rendered frame's draw list, tries to
 * set a TitleScreen, then clicks through into a world and leaves again.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screens.TitleScreen;

/** The agreement screen (black, the image over it, its button last) replaces every title screen until accepted. */
class HorrorAgreementScreenTest {
    @Test
    void agreementReplacesTitleScreensUntilItsButtonIsPressed() {
        // The mark is taken before start, so lines logged by start-up itself fall inside every
        // count made below.
        int mark = Game.mark();
        Game.start();
        assertInstanceOf(HorrorAgreementScreen.class, Game.mc.f_91080_);
        Game.run("tick");
        List<String> frame = List.copyOf(RenderSystem.FRAME);
        String image = "minecraft:dynamic/custom_horror_screen_img_1";
        // The image quad covers the whole 427x240 frame with texture coordinates 0 to 1. The
        // button follows it, and it is centred because 133 + 160 / 2 = 213, about half of 427.
        assertEquals(List.of("fill 0 0 427 240 #FF000000", "quad " + image + " position_tex",
                "vertex position_tex " + image + " 0 240 0 0 1", "vertex position_tex " + image + " 427 240 0 1 1",
                "vertex position_tex " + image + " 427 0 0 1 0", "vertex position_tex " + image + " 0 0 0 0 0",
                "button \"\" 133 180 160 20 active"), frame);
        Game.mc.m_91152_(new TitleScreen());
        assertInstanceOf(HorrorAgreementScreen.class, Game.mc.f_91080_);
        // Exactly one texture line since the mark, across start-up, the tick and the attempted
        // swap.
        assertEquals(1, Game.count(mark, "texture " + image + " 16x16"));
        Game.run("click");
        assertInstanceOf(TitleScreen.class, Game.mc.f_91080_);
        Game.run("click Singleplayer", "leave");
        assertInstanceOf(TitleScreen.class, Game.mc.f_91080_);
        assertTrue(Game.since(mark).contains("screen closed"));
    }
}
