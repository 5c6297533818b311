// Stand-in for the game (Minecraft/Forge): the two halves of a bed, plain, written from the mod's calls.
package net.minecraft.world.level.block.state.properties;

public enum BedPart {
    HEAD, FOOT;

    @Override public String toString() { return name().toLowerCase(java.util.Locale.ROOT); }
}
