/*
 * Fills slots 9 to 35 of the server player's inventory with porkchops and puts cobblestone and
 * sticks among them. It enters day 3 and reads which stack was dropped and where the disc went,
 * then refills and repeats.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Full slots 9–35: the first junk stack is thrown for the disc, else slot 9's stack. */
class HorrorThirdDayEventFullInventoryTest {
    /**
     * Slot 20 comes before slot 30; the asserts expect the cobblestone at 20 to be thrown while
     * the sticks at 30 stay.
     */
    @Test
    void fullInventoryThrowsJunkElseSlotNine() {
        Game.world();
        Game.run("mode creative");
        Inventory inv = Game.mc.server.player.m_150109_();
        for (int i = 9; i < 36; i++) inv.m_6836_(i, new ItemStack(Items.byId("porkchop"), 2));
        inv.m_6836_(20, new ItemStack(Items.byId("cobblestone"), 64));
        inv.m_6836_(30, new ItemStack(Items.byId("stick"), 3));
        int mark = Game.mark();
        Game.run("time set 48000", "tick 1");
        assertEquals(1, Game.count(mark, "drop minecraft:cobblestone x64 at"));
        assertEquals("minecraft:music_disc_13 x1", inv.m_8020_(20).describe());
        assertEquals("minecraft:stick x3", inv.m_8020_(30).describe());
        inv.m_6836_(20, new ItemStack(Items.byId("porkchop"), 2));
        inv.m_6836_(30, new ItemStack(Items.byId("porkchop"), 2));
        mark = Game.mark();
        // Going to time 0 and back to 48000 starts day 3 again. With only porkchops left, slot 9's
        // stack is thrown and exactly one porkchop entity appears in the level.
        Game.run("time set 0", "tick 1", "time set 48000", "tick 1");
        assertEquals(1, Game.count(mark, "drop minecraft:porkchop x2"));
        assertEquals("minecraft:music_disc_13 x1", inv.m_8020_(9).describe());
        assertEquals(1, Game.mc.server.level.entities().stream().filter(e -> e.describe().contains("minecraft:porkchop x2")).count());
    }
}
