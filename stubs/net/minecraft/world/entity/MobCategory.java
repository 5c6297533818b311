// Stand-in for the game (Minecraft/Forge): MobCategory, the spawn group of an entity type, plain, written from the mod's calls.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER }
