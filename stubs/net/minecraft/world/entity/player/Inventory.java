// Stand-in for the game (Minecraft/Forge): Inventory, a player's 36 slots and off hand, plain, written from the mod's calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int SIZE = 36, OFFHAND_SLOT = 40;
    public final ItemStack[] items = new ItemStack[SIZE];
    public ItemStack offhand = ItemStack.EMPTY;
    public int selected;

    public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }

    public ItemStack m_8020_(int slot) {
        if (slot >= 0 && slot < SIZE) return items[slot];
        return slot == OFFHAND_SLOT ? offhand : ItemStack.EMPTY;
    }

    public void m_6836_(int slot, ItemStack stack) {
        if (slot >= 0 && slot < SIZE) items[slot] = stack;
        else if (slot == OFFHAND_SLOT) offhand = stack;
    }

    /** Takes up to count items out of the slot. */
    public ItemStack m_7407_(int slot, int count) {
        ItemStack stack = m_8020_(slot);
        if (stack.m_41619_() || count <= 0) return ItemStack.EMPTY;
        ItemStack taken = stack.split(count);
        if (stack.m_41619_()) m_6836_(slot, ItemStack.EMPTY);
        return taken;
    }

    public ItemStack mainHand() { return items[selected]; }

    /** The filled slots, "slot: stack". */
    public String describe() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < SIZE; i++) if (!items[i].m_41619_()) out.add(i + ": " + items[i].describe());
        return out.toString();
    }
}
