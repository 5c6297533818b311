// Stand-in for the game (Minecraft/Forge): the blocks the mod and the flat world use, plain, written from the mod's calls.
package net.minecraft.world.level.block;

/**
 * Leaves and water are plain blocks here with no state properties, unlike the game, where leaves
 * carry distance and persistence and water a level.
 */
public class Blocks {
    public static final Block f_50016_ = new Block("minecraft:air", false);
    public static final Block STONE = new Block("minecraft:stone", true);
    public static final Block GRASS_BLOCK = new Block("minecraft:grass_block", true);
    public static final Block f_152481_ = new Block("minecraft:dirt_path", true);
    public static final Block f_152550_ = new Block("minecraft:deepslate", true);
    public static final Block f_49990_ = new Block("minecraft:water", true);
    public static final Block f_50011_ = new Block("minecraft:oak_wood", true);
    public static final Block f_50028_ = new BedBlock("minecraft:red_bed");
    public static final Block f_50050_ = new Block("minecraft:oak_leaves", true);
    public static final Block f_50052_ = new Block("minecraft:birch_leaves", true);
    public static final Block f_50058_ = new Block("minecraft:glass", true);
    public static final Block f_50082_ = new WallTorchBlock("minecraft:wall_torch");
    public static final Block f_50154_ = new DoorBlock("minecraft:oak_door");
    public static final Block f_50330_ = new Block("minecraft:redstone_block", true);
    public static final Block f_50705_ = new Block("minecraft:oak_planks", true);
    public static final Block f_50752_ = new Block("minecraft:bedrock", true);
}
