// Stand-in for the game (Minecraft/Forge): the block tags the mod asks about and their members, plain, written from the mod's calls.
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13035_ = new TagKey<>("minecraft:leaves");
    public static final TagKey<Block> f_13106_ = new TagKey<>("minecraft:logs");

    private static final Map<TagKey<Block>, Set<String>> MEMBERS = Map.of(
            f_13035_, Set.of("minecraft:oak_leaves", "minecraft:birch_leaves"),
            f_13106_, Set.of("minecraft:oak_log", "minecraft:oak_wood"));

    /** Glue: whether the block is in the tag. */
    public static boolean contains(TagKey<Block> tag, Block block) {
        return MEMBERS.getOrDefault(tag, Set.of()).contains(block.id());
    }
}
