/*
 * Checks the day-2 tunnel. At time 24000 the survival player is moved to y 301 into a deepslate
 * tunnel with a dirt path floor and wall torches, and breaking the floor there is cancelled. After
 * the stay the player is returned to 0.5 64 0.5 with a chat line, and the sampled tunnel blocks
 * have become air.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

/** Day 2 puts a survival player in the deepslate tunnel at y 300 for 300 ticks, no breaking, then back and the tunnel gone. */
class DayTwoTeleportTest {
    @Test
    void tunnelHoldsThePlayerFor300TicksThenIsRemoved() {
        Game.world();
        Game.run("time set 24000", "tick 1");
        ServerLevel level = Game.mc.server.level;
        int mark = Game.mark();
        assertEquals(301.0, Game.mc.f_91074_.m_20186_());
        // The floor at y 300 reaches at least z 150, and a wall block and a torch are sampled as
        // well.
        assertEquals("minecraft:dirt_path", level.blockName(new BlockPos(0, 300, 150)));
        assertEquals("minecraft:deepslate", level.blockName(new BlockPos(2, 302, 150)));
        assertEquals("minecraft:wall_torch", level.blockName(new BlockPos(0, 302, 8)));
        Game.run("break 0 300 3", "tick 288");
        assertEquals("minecraft:dirt_path", level.blockName(new BlockPos(0, 300, 3)));
        assertTrue(Game.since(mark).contains("break cancelled minecraft:dirt_path at 0 300 3"));
        // After the break and 288 ticks no teleport back has happened yet; the next tick brings
        // it.
        assertEquals(0, Game.count(mark, "teleport"));
        Game.run("tick 1");
        assertTrue(Game.since(mark).contains("teleport Dev to 0.50 64.00 0.50"));
        assertEquals(1, Game.count(mark, "chat §7[Я]: сон?.."));
        // Three sampled points, a floor block, a far corner and a torch, must all be air after
        // removal.
        for (BlockPos pos : new BlockPos[] {new BlockPos(0, 300, 150), new BlockPos(-2, 304, -1), new BlockPos(0, 302, 8)}) {
            assertEquals("minecraft:air", level.blockName(pos));
        }
    }
}
