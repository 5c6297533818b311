// Stand-in for the game (Minecraft/Forge): Enemy, the marker of hostile mobs, plain, written from the mod's calls.
package net.minecraft.world.entity.monster;

public interface Enemy {}
