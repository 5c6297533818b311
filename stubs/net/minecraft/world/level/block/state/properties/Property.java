// Stand-in for the game (Minecraft/Forge): a named block-state property with its allowed values, plain, written from the mod's calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    /** Glue: the property name ("facing"). */
    public String name() { return name; }
    /** Glue: the allowed values. */
    public List<T> values() { return values; }

    @Override public String toString() { return name; }
}
