/*
 * Runs only when DISPLAY is set. Uses GLFW to put the real window into fullscreen on the primary
 * monitor, lets the day-3 house appear, then turns to it and checks the window's monitor, size and
 * position.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;
import static org.lwjgl.glfw.GLFW.GLFW_DONT_CARE;
import static org.lwjgl.glfw.GLFW.glfwGetPrimaryMonitor;
import static org.lwjgl.glfw.GLFW.glfwSetWindowMonitor;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.platform.Window;

/** Client part: seeing the day-3 house makes the real fullscreen window 1280x720 windowed, centred. */
class HorrorThirdDayPyramidWindowTest {
    @Test
    void lookingAtTheHouseMakesTheWindow1280x720WindowedAndCentred() {
        assumeTrue(System.getenv("DISPLAY") != null, "no display");
        Game.world();
        Window window = Game.mc.m_91268_();
        glfwSetWindowMonitor(window.m_85439_(), glfwGetPrimaryMonitor(), 0, 0, 1920, 1080, GLFW_DONT_CARE);
        // 55390 plus 20 ticks reaches 55410, past 55200, while the window is still on a monitor.
        Game.run("mode creative", "time set 55390", "tick 20");
        assertNotEquals(0L, window.monitor());
        int mark = Game.mark();
        Game.run("look 180 0", "tick 2");
        assertEquals(1, Game.count(mark, "window windowed"));
        assertEquals(0L, window.monitor());
        assertArrayEquals(new int[] {1280, 720}, window.size());
        // Centred on the 1920x1080 mode set above: (1920 - 1280) / 2 = 320 and (1080 - 720) / 2 =
        // 180.
        assertArrayEquals(new int[] {320, 180}, window.position());
    }
}
