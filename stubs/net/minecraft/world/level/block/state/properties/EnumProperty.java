// Stand-in for the game (Minecraft/Forge): a block-state property over an enum, plain, written from the mod's calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    public EnumProperty(String name, Class<T> type) { super(name, List.of(type.getEnumConstants())); }

    protected EnumProperty(String name, List<T> values) { super(name, values); }
}
