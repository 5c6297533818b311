// Stand-in for the game (Minecraft/Forge): SoundInstance, one playing of a sound, plain, written from the mod's calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public interface SoundInstance {
    enum Attenuation { NONE, LINEAR }

    /** getSource */
    SoundSource m_8070_();

    /** getLocation */
    ResourceLocation m_7904_();

    float volume();
    float pitch();
    double x();
    double y();
    double z();
    boolean looping();

    /** createUnseededRandom */
    static RandomSource m_235150_() { return RandomSource.create(new java.util.Random().nextLong()); }
}
