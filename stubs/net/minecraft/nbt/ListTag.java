// Stand-in for the game (Minecraft/Forge): an NBT list, plain, written from the mod's calls.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    @Override public ListTag copy() {
        ListTag list = new ListTag();
        for (Tag t : this) list.add(t.copy());
        return list;
    }
}
