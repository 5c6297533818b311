// Stand-in for the game (Minecraft/Forge): a two-block bed, plain, written from the mod's calls.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class BedBlock extends Block {
    public static final EnumProperty<BedPart> f_49440_ = new EnumProperty<>("part", BedPart.class);
    public static final DirectionProperty f_54117_ = DirectionProperty.HORIZONTAL_FACING;

    public BedBlock(String id) { super(id, true, Map.of(f_54117_, Direction.NORTH, f_49440_, BedPart.FOOT)); }
}
