// Stand-in for the game (Minecraft/Forge): SpawnGroupData, data shared by a group of spawned mobs, plain, written from the mod's calls.
package net.minecraft.world.entity;

public interface SpawnGroupData {}
