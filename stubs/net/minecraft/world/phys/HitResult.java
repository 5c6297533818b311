// Stand-in for the game (Minecraft/Forge): what the crosshair points at, plain, written from the mod's calls.
package net.minecraft.world.phys;

public abstract class HitResult {
    public enum Type { BLOCK }

    public abstract Type m_6662_();
}
