// Stand-in for the game (Minecraft/Forge): MusicManager, plays the situational music after its delay, plain, written from the mod's calls.
package net.minecraft.client.sounds;

import java.util.Random;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.Music;

public class MusicManager {
    private final SoundManager sounds;
    private final Random random = new Random();
    private SoundInstance current;
    private int delay = 100;

    public MusicManager(SoundManager sounds) { this.sounds = sounds; }

    /** startPlaying */
    public void m_120184_(Music music) {
        if (music == null) return;
        current = SimpleSoundInstance.m_119745_(music.event().m_203334_());
        sounds.m_120367_(current);
    }

    /** One client tick: when no music plays, wait the situational music's delay, then play it. */
    public void tick() {
        Music music = Minecraft.m_91087_().m_91107_();
        if (music == null) return;
        if (current != null && sounds.m_120403_(current)) {
            if (!music.replaceCurrentMusic() || current.m_7904_().equals(music.event().m_203334_().m_11660_())) return;
            sounds.m_120399_(current);
        }
        if (current != null) {
            current = null;
            delay = Math.min(delay, music.minDelay() + random.nextInt(music.maxDelay() - music.minDelay() + 1));
        }
        if (delay-- <= 0) {
            m_120184_(music);
            delay = Integer.MAX_VALUE;
        }
    }
}
