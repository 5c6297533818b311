// Stand-in for the game (Minecraft/Forge): a registry of game objects, here only a type marker for registry keys, plain, written from the mod's calls.
package net.minecraft.core;

public interface Registry<T> {
}
