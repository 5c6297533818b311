/*
 * Summons the horror creature and a monster horse on chosen days and renders frames. It checks
 * model lines and, by texture, the corners of camera-facing quads, before and after the player
 * turns to yaw 90.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;

/** The four renderers: horror pig and sky herobrine models, stalker and monster horse camera-facing quads. */
class ModEntityRenderersTest {
    static List<double[]> quad(String texture) {
        // Keeps the vertex lines for the texture and parses each word after the third, giving x y
        // z then u v.
        return RenderSystem.FRAME.stream().filter(line -> line.startsWith("vertex entity_cutout_no_cull minecraft:textures/entity/" + texture))
                .map(line -> Arrays.stream(line.split(" ")).skip(3).mapToDouble(Double::parseDouble).toArray()).toList();
    }

    /**
     * Each of four corners must have ±half on the axis (0 for x, 2 for z) and near zero on the
     * other horizontal axis. The u v pairs must go in the order 0 1, 1 1, 1 0, 0 0.
     */
    static void assertQuad(String texture, double half, double bottom, int axis) {
        List<double[]> quad = quad(texture);
        assertEquals(4, quad.size(), texture);
        for (double[] v : quad) {
            assertEquals(half, Math.abs(v[axis]), 0.01, texture);
            assertTrue(Math.abs(v[2 - axis]) < 0.05, texture);
            // y values in the lower half must equal bottom and the rest bottom + 2 * half; for the
            // horse that is -0.19 or 3.61.
            assertEquals(v[1] < bottom + 1 ? bottom : bottom + 2 * half, v[1], 0.01, texture);
        }
        assertEquals(List.of("0 1", "1 1", "1 0", "0 0"), quad.stream().map(v -> (int) v[3] + " " + (int) v[4]).toList());
    }

    @Test
    void fourEntitiesDrawnAsRegistered() {
        Game.world();
        Game.run("mode creative", "time set 24000", "summon examplemod:horror_creature 10.5 64 0.5", "tick 2");
        assertTrue(RenderSystem.FRAME.contains("model PigModel minecraft:textures/entity/horror_pig.png yaw 15"), RenderSystem.FRAME.toString());
        Game.run("time set 77990", "tick 12", "summon examplemod:monster_horse 0.5 64 -8.5", "tick 1");
        assertTrue(RenderSystem.FRAME.contains("model PlayerModel minecraft:textures/entity/herobrine.png yaw 0"));
        assertQuad("pnd_monster.png", 1.0, 0.0, 0);
        assertQuad("monster_horse.png", 1.9, -0.19, 0);
        // Yaw 90 moves the quads' spread from x to z, so they keep facing the camera.
        Game.run("look 90 0", "tick 1");
        assertQuad("pnd_monster.png", 1.0, 0.0, 2);
        assertQuad("monster_horse.png", 1.9, -0.19, 2);
    }
}
