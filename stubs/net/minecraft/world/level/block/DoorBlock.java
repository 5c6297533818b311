// Stand-in for the game (Minecraft/Forge): a two-block door, plain, written from the mod's calls.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Has only facing and half; the game's door also has open, hinge, powered.
 */
public class DoorBlock extends Block {
    public static final EnumProperty<DoubleBlockHalf> f_52730_ = new EnumProperty<>("half", DoubleBlockHalf.class);
    public static final DirectionProperty f_52726_ = DirectionProperty.HORIZONTAL_FACING;

    public DoorBlock(String id) { super(id, true, Map.of(f_52726_, Direction.NORTH, f_52730_, DoubleBlockHalf.LOWER)); }
}
