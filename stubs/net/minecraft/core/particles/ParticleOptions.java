// Stand-in for the game (Minecraft/Forge): what a particle is made of, plain, written from the mod's calls.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
