// Stand-in for the game (Minecraft/Forge): the crosshair on a block, plain, written from the mod's calls.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
    @Override public Type m_6662_() { return Type.BLOCK; }
}
