// Stand-in for the game (Minecraft/Forge): MobSpawnType, why a mob is being spawned, plain, written from the mod's calls.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, COMMAND }
