/*
 * Ticks from 52790 past 52800 (48000 + 4800) and checks the bedrock column and the creature's
 * spot. It then moves the player and checks the creature's yaw before and at the 100th tick.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

/** Day 3 tick 4800 a bedrock column and the horror pig 10 blocks behind the player; the pig turns to them after 100 ticks. */
class HorrorThirdDayPigEventTest {
    @Test
    void columnAndPigBehindThePlayerThePigTurnsAfterOneHundredTicks() {
        Game.world();
        Game.run("mode creative", "time set 52790", "tick 10");
        ServerLevel level = Game.mc.server.level;
        // 120 bedrock blocks fill y 64 to 183 at x 0, z -9, with air directly above.
        for (int y = 64; y < 184; y++) assertEquals("minecraft:bedrock", level.blockName(new BlockPos(0, y, -9)));
        assertEquals("minecraft:air", level.blockName(new BlockPos(0, 184, -9)));
        Entity pig = level.entities().stream().filter(e -> e.getType().id().equals("examplemod:horror_creature")).findFirst().orElseThrow();
        assertEquals(0.5, pig.m_20185_());
        assertEquals(-6.5, pig.m_20189_());

        Game.run("tp 5 64 20", "tick 99");
        // After 99 ticks the yaw is not yet turned toward the player, whose direction would give a
        // negative value.
        assertTrue(pig.m_146908_() >= 0.0F, "still its random yaw");
        Game.run("tick 1");
        // From 0.5, -6.5 to the player at 5, 20: dx = 4.5 and dz = 26.5, so atan2(26.5, 4.5) is
        // about 80.4 degrees, minus 90 gives about -9.6.
        assertEquals(Math.toDegrees(Math.atan2(26.5, 4.5)) - 90.0, pig.m_146908_(), 0.01);
    }
}
