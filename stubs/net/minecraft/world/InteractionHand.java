// Stand-in for the game (Minecraft/Forge): the two hands, plain, written from the mod's calls.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
