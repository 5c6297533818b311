// Stand-in for the game (Minecraft/Forge): the local difficulty handed to a mob's finalizeSpawn, plain, written from the mod's calls.
package net.minecraft.world.level;

public class DifficultyInstance {
}
