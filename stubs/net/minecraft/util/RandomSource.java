// Stand-in for the game (Minecraft/Forge): a random number source over java.util.Random, plain, written from the mod's calls.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    private RandomSource(Random random) { this.random = random; }

    /** Glue: a source with a fixed seed. */
    public static RandomSource create(long seed) { return new RandomSource(new Random(seed)); }

    public int m_188503_(int bound) { return random.nextInt(bound); }
    public long m_188505_() { return random.nextLong(); }
    public float m_188501_() { return random.nextFloat(); }
}
