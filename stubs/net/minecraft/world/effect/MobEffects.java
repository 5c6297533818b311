// Stand-in for the game (Minecraft/Forge): MobEffects, the status effects the mod gives, plain, written from the mod's calls.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_216964_ = new MobEffect("minecraft:darkness");
    public static final MobEffect f_19610_ = new MobEffect("minecraft:blindness");
    public static final MobEffect f_19597_ = new MobEffect("minecraft:slowness");
}
