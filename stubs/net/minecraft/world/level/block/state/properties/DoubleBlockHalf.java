// Stand-in for the game (Minecraft/Forge): the two halves of a door, plain, written from the mod's calls.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf {
    UPPER, LOWER;

    @Override public String toString() { return name().toLowerCase(java.util.Locale.ROOT); }
}
