// Stand-in for the game (Minecraft/Forge): a block-state property over directions, plain, written from the mod's calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    /** Glue: the shared horizontal "facing" property (doors, beds, wall torches). */
    public static final DirectionProperty HORIZONTAL_FACING =
            new DirectionProperty("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);

    public DirectionProperty(String name, Direction... allowed) { super(name, List.of(allowed)); }
}
