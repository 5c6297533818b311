/*
 * Ticks into 39000 (24000 + 15000) and checks the effect and time lines, the new game time, the
 * pitch and m_6047_(). It then repeats for 61200 (48000 + 13200).
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Day 2 tick 15000 and day 3 tick 13200: darkness, blindness, slowness, head down, time to the next morning. */
class HorrorForcedSleepEventTest {
    @Test
    void forcedSleepOnDaysTwoAndThree() {
        Game.world();
        Game.run("mode creative", "time set 38999");
        int mark = Game.mark();
        Game.run("tick 1");
        assertTrue(Game.since(mark).containsAll(java.util.List.of("effect minecraft:darkness 5 200",
                "effect minecraft:blindness 5 200", "effect minecraft:slowness 100 200", "time set 48000")), Game.since(mark).toString());
        assertEquals(48000, Game.mc.server.level.m_46468_());
        assertEquals(90.0F, Game.mc.f_91074_.m_146909_());
        assertTrue(Game.mc.f_91074_.m_6047_());
        // look 0 0 resets the pitch first, so reading 90 again shows the second event set it; the
        // time must jump to 72000.
        Game.run("look 0 0", "time set 61199", "tick 1");
        assertEquals(72000, Game.mc.server.level.m_46468_());
        assertEquals(90.0F, Game.mc.f_91074_.m_146909_());
    }
}
