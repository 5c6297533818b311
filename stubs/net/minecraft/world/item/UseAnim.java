// Stand-in for the game (Minecraft/Forge): how an item is used over time, plain, written from the mod's calls.
package net.minecraft.world.item;

public enum UseAnim { NONE, EAT }
