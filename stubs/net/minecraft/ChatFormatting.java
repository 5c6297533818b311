// Stand-in for the game (Minecraft/Forge): ChatFormatting, the colour and style codes (the stand-in draws no style), plain, written from the mod's calls.
package net.minecraft;

public enum ChatFormatting { GREEN, RED }
