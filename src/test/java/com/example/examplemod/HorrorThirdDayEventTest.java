/*
 * Puts dirt in hotbar slot 0 and enters day 3. It checks that the disc lands in slot 9, not the
 * hotbar, and that 100 more ticks leave exactly one disc stack in inv.items.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.player.Inventory;

/** On day 3 the music disc goes into the first empty slot of 9–35. */
class HorrorThirdDayEventTest {
    @Test
    void discGoesIntoFirstEmptyMainSlot() {
        Game.world();
        Game.run("mode creative", "hold dirt 5", "time set 48000", "tick 1");
        Inventory inv = Game.mc.f_91074_.m_150109_();
        assertEquals("minecraft:dirt x5", inv.m_8020_(0).describe());
        assertEquals("minecraft:music_disc_13 x1", inv.m_8020_(9).describe());
        Game.run("tick 100");
        assertEquals(1, java.util.Arrays.stream(inv.items).filter(s -> s.describe().contains("disc")).count());
    }
}
