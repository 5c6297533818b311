// Stand-in for the game (Minecraft/Forge): the particle types the mod uses, plain, written from the mod's calls.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>("minecraft:block");
}
