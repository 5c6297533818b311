/*
 * Ticks from 54990 through three batches around 55000, 55200 and 55400 (48000 plus 7000, 7200 and
 * 7400). It checks the sound stop, the break sound, the placed blocks and the reload, then whether
 * turning around logs an options save.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

/** Day 3 sounds stopped at 7000, the house 12 blocks behind at 7200, sounds reloaded at 7400; looking at the house saves windowed options. */
class HorrorThirdDayPyramidEventTest {
    @Test
    void soundsStoppedHouseBuiltBehindSoundsReloadedAndTheLookShrinksTheWindow() {
        Game.world();
        Game.run("mode creative", "time set 54990");
        int mark = Game.mark();
        // The 20 ticks reach 55010, past 55000, where one "sound stop all" must be logged.
        Game.run("tick 20");
        assertEquals(1, Game.count(mark, "sound stop all"));
        // 200 more ticks pass 55200. The block checks sample the structure around x 0, z -11 and
        // require air inside at 0 65 -11.
        Game.run("tick 200");
        ServerLevel level = Game.mc.server.level;
        assertEquals(1, Game.count(mark, "sound play minecraft:block.stone.break AMBIENT at 0.0 64.0 -11.0"));
        assertEquals("minecraft:oak_planks", level.blockName(new BlockPos(0, 64, -11)));
        assertEquals("minecraft:oak_planks", level.blockName(new BlockPos(2, 65, -11)));
        assertEquals("minecraft:glass", level.blockName(new BlockPos(-2, 66, -11)));
        assertEquals("minecraft:oak_wood", level.blockName(new BlockPos(0, 68, -11)));
        assertEquals("minecraft:oak_door", level.blockName(new BlockPos(0, 66, -9)));
        assertEquals("minecraft:red_bed", level.blockName(new BlockPos(-1, 65, -12)));
        assertEquals("minecraft:air", level.blockName(new BlockPos(0, 65, -11)));
        // Another 200 ticks pass 55400 for the single reload line.
        Game.run("tick 200");
        assertEquals(1, Game.count(mark, "sound reload"));

        int lookMark = Game.mark();
        Game.run("tick 5");
        assertEquals(0, Game.count(lookMark, "options saved"));
        // Without turning, five ticks log no save. Yaw 180 faces -z, toward the house, and one
        // windowed save must follow.
        Game.run("look 180 0", "tick 5");
        assertEquals(1, Game.count(lookMark, "options saved maxFps=100 fullscreen=false"));
    }
}
