/*
 * On the client, allows music only from two custom tracks and keeps one of them playing.
 * horror_menu_music plays while mc.f_91073_ is null, and horror_game_music plays otherwise.
 * onPlaySound cancels any sound with source MUSIC whose path contains neither name. onClientTick
 * first stops the other state's track, then replays the right one whenever its handle is null or
 * m_120403_ reports it false. The two instance fields are the only handles used to stop tracks.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class HorrorMusicManager {

    private static SoundInstance menuMusicInstance = null;
    private static SoundInstance gameMusicInstance = null;

    /**
     * Counts down 100 client ticks while in a world before the game music first starts. It is
     * never reset, so later world entries start the music at once.
     */
    private static int gameMusicTimer = 100;


    @SubscribeEvent
    public static void onPlaySound(PlaySoundEvent event) {
        if (event.getSound() != null && event.getSound().m_8070_() == SoundSource.MUSIC) {
            String path = event.getSound().m_7904_().m_135815_();

            // The check is a substring match on the path, so any other MUSIC sound whose path
            // contains either name also passes.
            if (!path.contains("horror_menu_music") && !path.contains("horror_game_music")) {
                event.setSound(null);
            }
        }
    }


    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();

        if (mc.f_91073_ == null) {
            if (gameMusicInstance != null) {
                mc.m_91106_().m_120399_(gameMusicInstance);
                gameMusicInstance = null;
            }

            // A finished track is replayed on the next tick as a new instance, which loops it.
            if (menuMusicInstance == null || !mc.m_91106_().m_120403_(menuMusicInstance)) {

                ResourceLocation res = ResourceLocation.m_135820_("minecraft:horror_menu_music");

                // If parsing yields null, the field is left unchanged and the attempt repeats on
                // the next tick.
                if (res != null) {
                    menuMusicInstance = SimpleSoundInstance.m_119745_(SoundEvent.m_262824_(res));
                    mc.m_91106_().m_120367_(menuMusicInstance);
                }
            }

        } else {
            if (menuMusicInstance != null) {
                mc.m_91106_().m_120399_(menuMusicInstance);
                menuMusicInstance = null;
            }

            // The countdown only advances in this branch, so it pauses while no world is loaded.
            if (gameMusicTimer > 0) {
                gameMusicTimer--;
            } else {
                if (gameMusicInstance == null || !mc.m_91106_().m_120403_(gameMusicInstance)) {

                    ResourceLocation res = ResourceLocation.m_135820_("minecraft:horror_game_music");

                    if (res != null) {
                        gameMusicInstance = SimpleSoundInstance.m_119745_(SoundEvent.m_262824_(res));
                        mc.m_91106_().m_120367_(gameMusicInstance);
                    }
                }
            }
        }
    }
}
