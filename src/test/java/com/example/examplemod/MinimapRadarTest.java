package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;

/** The bottom-left radar, green dots for listed passive mobs within 48 blocks, rotated by yaw. */
class MinimapRadarTest {
    static List<String> dots() {
        return RenderSystem.FRAME.stream().filter(line -> line.endsWith("#FF00FF00")).toList();
    }

    @Test
    void radarShowsNearPassiveMobsRotatedByYaw() {
        Game.world();
        Game.run("mode creative", "time set 24000", "summon cow 10.5 64 0.5", "summon villager 0.5 64 -10.5",
                "summon zombie 0.5 64 10.5", "summon sheep 40.5 64 30.5", "summon horse 5.5 64 5.5", "tick 1");
        assertEquals(List.of("fill 12 140 92 220 #AA111111", "fill 11 139 93 140 #FF333333", "fill 11 220 93 221 #FF333333",
                "fill 11 140 12 220 #FF333333", "fill 92 140 93 220 #FF333333", "fill 51 179 53 181 #FFFFFFFF"),
                RenderSystem.FRAME.stream().filter(line -> line.startsWith("fill") && !line.endsWith("#FF00FF00")).toList());
        // facing +Z: the cow at +X on the left, the villager behind below the centre
        assertEquals(List.of("fill 43 179 45 181 #FF00FF00", "fill 51 188 53 190 #FF00FF00"), dots());
        Game.run("look 90 0", "tick 1");
        // facing -X: the cow behind, the villager at -Z on the right
        assertEquals(List.of("fill 51 187 53 189 #FF00FF00", "fill 60 179 62 181 #FF00FF00"), dots());
    }
}
