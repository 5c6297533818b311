/*
 * Turns the player to yaw 90 and stops two ticks short of 34800 (24000 + 10800), then checks the
 * bolt comes only on the second tick.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.LightningBolt;

/** Day 2 tick 10800, a lightning bolt 7 blocks ahead of the player. */
class HorrorLightningEventTest {
    @Test
    void lightningStrikesSevenBlocksAheadAtDayTwoTick10800() {
        Game.world();
        Game.run("mode creative", "look 90 0", "time set 34798", "tick 1");
        int mark = Game.mark();
        assertEquals(0, Game.count(mark, "lightning"));
        Game.run("tick 1");
        // Yaw 90 faces -x, so 7 ahead of x 0.5 is -6.5, with z staying 0.5.
        assertTrue(Game.since(mark).contains("lightning at -6.50 64.00 0.50"), Game.since(mark).toString());
        assertTrue(Game.mc.server.level.entities().stream().anyMatch(e -> e instanceof LightningBolt && e.m_20185_() == -6.5));
    }
}
