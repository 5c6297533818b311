/*
 * Takes one player through a sequence of actions and, after each one, compares the three camera
 * angles read from the renderer against a bound. The assertion messages name what each index is
 * checked for: index 2 for rolls, index 1 for tipping, index 0 for sway.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Walking, breathing, turning, crouching, jumping, mining and eating change the camera angles. */
class CameraShakeTest {
    /**
     * Clones the array so a snapshot such as before stays fixed even if later frames write into
     * the same array.
     */
    static float[] camera() {
        return Game.mc.f_91063_.lastCamera.clone();
    }

    @Test
    void eachActionSwaysTheCamera() {
        Game.world();
        Game.run("mode creative", "tick 1");
        float[] still = camera();
        assertTrue(still[1] != 0 && Math.abs(still[2]) < 0.1, "breathing");
        Game.run("keys forward", "tick 40");
        assertTrue(Math.abs(camera()[2]) > 0.5, "walking rolls");
        // Idle ticks between steps let the previous motion die down before the next one is
        // measured. Turning 90 degrees within one tick must give exactly the 7.5 cap.
        Game.run("keys none", "tick 100", "look 90 0", "tick 1");
        assertEquals(7.5F, camera()[2], 0.01F, "turning rolls, capped");
        Game.run("tick 100", "keys sneak", "tick 40");
        assertTrue(camera()[1] > 1.4F, "crouching tips down");
        Game.run("keys none", "tick 60", "keys jump", "tick 3");
        assertTrue(camera()[1] < -0.8F, "jumping tips up");
        Game.run("keys none", "tick 60", "mode survival");
        float[] before = camera();
        Game.run("break 0 63 3");
        assertTrue(Math.abs(camera()[0] - before[0]) > 0.08F, "mining sways");
        Game.run("tick 60", "hold bread");
        before = camera();
        Game.run("use", "tick 5");
        assertTrue(Math.abs(camera()[0] - before[0]) > 0.03F, "chewing sways");
    }
}
