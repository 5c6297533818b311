// Stand-in for the game (Minecraft/Forge): a block type with its states, plain, written from the mod's calls.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
    private final String id;
    private final boolean blocksMotion;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
    private final BlockState defaultState;

    public Block(String id, boolean blocksMotion) { this(id, blocksMotion, Map.of()); }

    protected Block(String id, boolean blocksMotion, Map<Property<?>, Comparable<?>> defaults) {
        this.id = id;
        this.blocksMotion = blocksMotion;
        this.defaultState = state(BlockState.sorted(defaults));
    }

    public BlockState m_49966_() { return defaultState; }

    /** Glue: the block id ("minecraft:stone"). */
    public String id() { return id; }
    /** Glue: whether entities collide with it or it is a fluid (what MOTION_BLOCKING heightmaps count). */
    public boolean blocksMotion() { return blocksMotion; }
    /** Glue: whether it is air. */
    public boolean isAir() { return id.equals("minecraft:air"); }
    /** Glue: the one state of this block holding these values (states are shared, as in the game). */
    public BlockState state(Map<Property<?>, Comparable<?>> values) {
        return states.computeIfAbsent(values, v -> new BlockState(this, v));
    }

    @Override public String toString() { return "Block{" + id + "}"; }
}
