/*
 * Checks the day banner. Day N is time / 24000 + 1, so a fresh world shows ДЕНЬ 1 and time 24000
 * shows ДЕНЬ 2, each with one cave sound.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;

/** Each new day the banner "ДЕНЬ N" scaled 3x, fading over its last 40 ticks, and a sound. */
class DayNotificationOverlayTest {
    @Test
    void bannerShowsEachNewDayAndFades() {
        Game.world();
        int mark = Game.mark();
        Game.run("tick 100");
        // After 100 ticks, 20 of the last 40 remain, which is half alpha, 0x7F. Twenty ticks later
        // the banner is gone.
        assertTrue(RenderSystem.FRAME.contains("text \"ДЕНЬ 1\" 159 108 #7FFFFFFF scale 3"), RenderSystem.FRAME.toString());
        Game.run("tick 20");
        assertTrue(RenderSystem.FRAME.stream().noneMatch(line -> line.contains("ДЕНЬ")));
        Game.run("time set 24000", "tick 1");
        assertTrue(RenderSystem.FRAME.contains("text \"ДЕНЬ 2\" 159 108 #FFFFFFFF scale 3"));
        assertEquals(2, Game.count(mark, "sound play minecraft:ambient.cave MASTER"));
    }
}
