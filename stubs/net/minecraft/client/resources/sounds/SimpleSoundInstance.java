// Stand-in for the game (Minecraft/Forge): SimpleSoundInstance, a sound with fixed settings, plain, written from the mod's calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class SimpleSoundInstance implements SoundInstance {
    private final ResourceLocation location;
    private final SoundSource source;
    private final float volume, pitch;
    private final boolean looping;
    private final double x, y, z;

    /**
     * Random, delay, attenuation and relative are dropped here, and the shadow of none of them is
     * kept; the game's instance stores each of them and reports them to the sound engine.
     */
    public SimpleSoundInstance(ResourceLocation location, SoundSource source, float volume, float pitch,
                               RandomSource random, boolean looping, int delay, Attenuation attenuation,
                               double x, double y, double z, boolean relative) {
        this.location = location;
        this.source = source;
        this.volume = volume;
        this.pitch = pitch;
        this.looping = looping;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** forUI: a MASTER sound heard everywhere; the mod passes (event, volume, pitch). */
    public static SimpleSoundInstance m_119755_(SoundEvent event, float volume, float pitch) {
        return new SimpleSoundInstance(event.m_11660_(), SoundSource.MASTER, volume, pitch, SoundInstance.m_235150_(),
                false, 0, Attenuation.NONE, 0.0, 0.0, 0.0, true);
    }

    /** forMusic: a MUSIC sound, not positional. */
    public static SimpleSoundInstance m_119745_(SoundEvent event) {
        return new SimpleSoundInstance(event.m_11660_(), SoundSource.MUSIC, 1.0F, 1.0F, SoundInstance.m_235150_(),
                false, 0, Attenuation.NONE, 0.0, 0.0, 0.0, true);
    }

    @Override public SoundSource m_8070_() { return source; }
    @Override public ResourceLocation m_7904_() { return location; }
    @Override public float volume() { return volume; }
    @Override public float pitch() { return pitch; }
    @Override public double x() { return x; }
    @Override public double y() { return y; }
    @Override public double z() { return z; }
    @Override public boolean looping() { return looping; }
}
