// Stand-in for the game (Minecraft/Forge): a torch on a wall (no collision), plain, written from the mod's calls.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class WallTorchBlock extends Block {
    public static final DirectionProperty f_58119_ = DirectionProperty.HORIZONTAL_FACING;

    public WallTorchBlock(String id) { super(id, false, Map.of(f_58119_, Direction.NORTH)); }
}
