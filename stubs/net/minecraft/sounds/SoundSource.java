// Stand-in for the game (Minecraft/Forge): SoundSource, the sound categories, plain, written from the mod's calls.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, MUSIC, HOSTILE, PLAYERS, AMBIENT
}
