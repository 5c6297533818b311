// Stand-in for the game (Minecraft/Forge): a particle type with its id, plain, written from the mod's calls.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    private final String id;

    public ParticleType(String id) { this.id = id; }

    @Override public String toString() { return id; }
}
