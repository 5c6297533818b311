// Stand-in for the game (Minecraft/Forge): MobEffectInstance, an effect with its strength and remaining ticks, plain, written from the mod's calls.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private final int amplifier;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect; this.duration = duration; this.amplifier = amplifier;
    }

    public MobEffect effect() { return effect; }
    public int duration() { return duration; }
    public int amplifier() { return amplifier; }

    /** One tick less; false once it has run out. */
    public boolean tickDown() { return --duration > 0; }

    @Override public String toString() { return effect.id() + " " + amplifier + " " + duration; }
}
