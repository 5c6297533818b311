// Stand-in for the game (Minecraft/Forge): a server-side level view handed to spawn events, plain, written from the mod's calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor {
    ServerLevel m_6018_();

    DifficultyInstance m_6436_(BlockPos pos);
}
