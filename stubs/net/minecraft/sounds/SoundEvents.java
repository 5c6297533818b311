// Stand-in for the game (Minecraft/Forge): SoundEvents, the vanilla sounds the mod uses, plain, written from the mod's calls.
package net.minecraft.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /** Every vanilla sound event declared here, in order (the sound manager knows them). */
    public static final List<SoundEvent> VANILLA = new ArrayList<>();

    public static final Holder.Reference<SoundEvent> f_11689_ = new Holder.Reference<>(sound("ambient.cave")); // AMBIENT_CAVE
    public static final SoundEvent f_11699_ = sound("block.bell.use");
    public static final SoundEvent f_11988_ = sound("block.grass.break");
    public static final SoundEvent f_11993_ = sound("block.gravel.break");
    public static final SoundEvent f_12034_ = sound("entity.horse.saddle");
    public static final SoundEvent f_12090_ = sound("entity.lightning_bolt.thunder");
    public static final SoundEvent f_12442_ = sound("block.stone.break");
    public static final SoundEvent f_12601_ = sound("entity.zombie.break_wooden_door");
    public static final SoundEvent f_12630_ = sound("block.wood.break");
    public static final SoundEvent f_144206_ = sound("block.rooted_dirt.break");

    private static SoundEvent sound(String path) {
        SoundEvent event = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", path));
        VANILLA.add(event);
        return event;
    }
}
