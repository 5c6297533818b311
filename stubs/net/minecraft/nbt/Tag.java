// Stand-in for the game (Minecraft/Forge): an NBT value, plain, written from the mod's calls.
package net.minecraft.nbt;

public interface Tag {
    /** Glue: a deep copy. */
    Tag copy();
}
