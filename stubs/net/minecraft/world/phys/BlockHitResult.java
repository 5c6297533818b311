// Stand-in for the game (Minecraft/Forge): the crosshair on a block, plain, written from the mod's calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    public final BlockPos pos;

    public BlockHitResult(Vec3 location, BlockPos pos) {
        super(location);
        this.pos = pos;
    }

    @Override public Type m_6662_() { return Type.BLOCK; }
}
