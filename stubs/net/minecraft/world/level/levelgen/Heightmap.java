// Stand-in for the game (Minecraft/Forge): heightmap kinds and which blocks each counts, plain, written from the mod's calls.
package net.minecraft.world.level.levelgen;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE, MOTION_BLOCKING_NO_LEAVES;

        /** Glue: whether this heightmap counts the state as ground. */
        public boolean counts(BlockState s) {
            return switch (this) {
                case WORLD_SURFACE -> !s.m_60795_();
                case MOTION_BLOCKING_NO_LEAVES -> s.m_60734_().blocksMotion() && !s.m_204336_(BlockTags.f_13035_);
            };
        }
    }
}
