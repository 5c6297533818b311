// Stand-in for the game (Minecraft/Forge): Music, a music track with its delays, plain, written from the mod's calls.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class Music {
    /**
     * The game keeps these tracks in its Musics class, not as constants on Music.
     */
    public static final Music MENU = new Music(Holder.direct(music("music.menu")), 20, 600, true);
    public static final Music GAME = new Music(Holder.direct(music("music.game")), 12000, 24000, false);

    private final Holder<SoundEvent> event;
    private final int minDelay;
    private final int maxDelay;
    private final boolean replaceCurrentMusic;

    public Music(Holder<SoundEvent> event, int minDelay, int maxDelay, boolean replaceCurrentMusic) {
        this.event = event;
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
        this.replaceCurrentMusic = replaceCurrentMusic;
    }

    private static SoundEvent music(String path) {
        return SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }

    public Holder<SoundEvent> event() { return event; }
    public int minDelay() { return minDelay; }
    public int maxDelay() { return maxDelay; }
    public boolean replaceCurrentMusic() { return replaceCurrentMusic; }
}
