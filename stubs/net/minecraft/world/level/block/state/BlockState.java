// Stand-in for the game (Minecraft/Forge): an immutable block state (a block and its property values), plain, written from the mod's calls.
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    /** Glue: made only by Block, which keeps one state per set of values. */
    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block b) { return block == b; }
    public boolean m_60795_() { return block.isAir(); }
    public boolean m_204336_(TagKey<Block> tag) { return BlockTags.contains(tag, block); }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        if (!property.values().contains(value))
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block + ", it is not an allowed value");
        Map<Property<?>, Comparable<?>> changed = sorted(values);
        changed.put(property, value);
        return block.state(changed);
    }

    /** Glue: a property map ordered by property name (the order toString shows). */
    public static Map<Property<?>, Comparable<?>> sorted(Map<Property<?>, Comparable<?>> values) {
        Map<Property<?>, Comparable<?>> m = new TreeMap<>((a, b) -> a.name().compareTo(b.name()));
        m.putAll(values);
        return m;
    }

    @Override public String toString() {
        if (values.isEmpty()) return block.id();
        return block.id() + values.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining(",", "[", "]"));
    }
}
