/*
 * Enters a world and checks the radar's background fill after one tick in four states: the
 * default, a third-person camera, f_92062_ set to true, and spectator mode.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.CameraType;

/** No radar in third person, with the GUI hidden or in spectator mode. */
class MinimapRadarHiddenTest {
    static boolean radarDrawn() {
        // Detects the radar by its exact background fill in the last frame's draw list.
        return RenderSystem.FRAME.contains("fill 12 140 92 220 #AA111111");
    }

    @Test
    void radarHiddenOutsideFirstPersonWithGui() {
        Game.world();
        Game.run("tick 1");
        assertTrue(radarDrawn());
        Game.mc.f_91066_.setCameraType(CameraType.THIRD_PERSON_BACK);
        Game.run("tick 1");
        assertFalse(radarDrawn());
        Game.mc.f_91066_.setCameraType(CameraType.FIRST_PERSON);
        Game.mc.f_91066_.f_92062_ = true;
        Game.run("tick 1");
        assertFalse(radarDrawn());
        // f_92062_ is put back to false first, so only spectator mode can hide the radar in the
        // last check.
        Game.mc.f_91066_.f_92062_ = false;
        Game.run("mode spectator", "tick 1");
        assertFalse(radarDrawn());
    }
}
