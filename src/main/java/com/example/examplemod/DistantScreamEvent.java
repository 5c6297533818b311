/*
 * Runs a client-side sequence on day 2, computed as dayTime / 24000 + 1. From timeOfDay 5600 it
 * stops music on every tick, at 6000 it plays a scream 10 blocks from the player once, and at 6200
 * it starts music again once. Two static flags record what has run; they are cleared on any tick
 * where day is not 2, so the sequence repeats if the client later reaches day 2 again. The nested
 * test_scream command stops music and plays the scream at any time through the same
 * playDistantScream helper.
 */
package com.example.examplemod;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", value = Dist.CLIENT)
public class DistantScreamEvent {
    /**
     * Built once from the minecraft:distant_scream location and 256.0f, and reused for every play.
     */
    private static final SoundEvent DISTANT_SCREAM = SoundEvent.m_262856_(
        ResourceLocation.fromNamespaceAndPath("minecraft", "distant_scream"),
        256.0f
    );

    private static final Random RANDOM = new Random();
    private static boolean musicRestoredToday = false;
    private static boolean soundPlayedToday = false;
    
    /**
     * Music is stopped 400 ticks before the scream and stays stopped until 200 ticks after it.
     */
    private static final int STOP_MUSIC_TIME = 5600; 
    private static final int SCREAM_TIME = 6000; 
    private static final int RESTORE_MUSIC_TIME = 6200; 

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        long dayTime = mc.f_91073_.m_46468_();
        // Example: dayTime 30000 gives day 2 and timeOfDay 6000, the scream tick.
        long day = dayTime / 24000L + 1L;
        int timeOfDay = (int) (dayTime % 24000L);
        
        if (day == 2L) {
            // Repeats on every tick of the 600-tick window, so music that starts inside it is
            // stopped again.
            if (timeOfDay >= STOP_MUSIC_TIME && timeOfDay < RESTORE_MUSIC_TIME) {
                mc.m_91106_().m_120386_(null, SoundSource.MUSIC);
            }

            // Uses >= rather than ==, so a client that first sees day 2 late, for example at
            // timeOfDay 10000, plays the scream and restores music on the same first tick.
            if (!soundPlayedToday && timeOfDay >= SCREAM_TIME) {
                playDistantScream(mc);
                soundPlayedToday = true;
            }

            // Плавно возвращаем музыку через 200 тиков, если она ещё не вернулась
            if (!musicRestoredToday && timeOfDay >= RESTORE_MUSIC_TIME) {
                // Берём музыку, подходящую к текущей ситуации, и запускаем её
                Music vanillaMusic = mc.m_91107_();
                mc.m_91397_().m_120184_(vanillaMusic);
                
                musicRestoredToday = true;
            }
            
        } else if (day != 2L) {
            // Resetting here lets the sequence run again the next time day equals 2.
            soundPlayedToday = false;
            musicRestoredToday = false;
        }
    }

    // A client command: it runs on the client of whoever types it, and a server never loads it.
    @Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class CommandRegister {
        @SubscribeEvent
        public static void onRegisterCommands(RegisterClientCommandsEvent event) {
            CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

            dispatcher.register(Commands.m_82127_("test_scream")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    Minecraft mc = Minecraft.m_91087_();
                    if (mc != null) {
                        // The music stop and the scream go through mc.execute, on the client
                        // thread. The feedback message is sent straight away.
                        mc.execute(() -> {
                            mc.m_91106_().m_120386_(null, SoundSource.MUSIC);
                            playDistantScream(mc);
                        });
                        context.getSource().m_288197_(() ->
                            Component.m_237113_("§a[HorrorMod] Крик вызван вручную!"), false);
                    }
                    return 1;
                })
            );
        }
    }

    private static void playDistantScream(Minecraft mc) {
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        // Chooses front (0), right (1), behind (2) or left (3), each with equal chance.
        int side = RANDOM.nextInt(4);
        Vec3 look = mc.f_91074_.m_20154_();
        // Drops the vertical part of look before normalising, so the offset is 10 blocks
        // horizontally at any pitch. right is front turned a quarter: front (1, 0, 0) gives right
        // (0, 0, 1), so side 1 adds 10 to Z.
        Vec3 front = new Vec3(look.f_82479_, 0, look.f_82481_).m_82541_();
        Vec3 right = new Vec3(-front.f_82481_, 0, front.f_82479_);

        double soundX = mc.f_91074_.m_20185_();
        double soundZ = mc.f_91074_.m_20189_();
        double offsetDist = 10.0;

        if (side == 0) {
            soundX += front.f_82479_ * offsetDist; soundZ += front.f_82481_ * offsetDist;
        } else if (side == 1) {
            soundX += right.f_82479_ * offsetDist; soundZ += right.f_82481_ * offsetDist;
        } else if (side == 2) {
            soundX -= front.f_82479_ * offsetDist; soundZ -= front.f_82481_ * offsetDist;
        } else {
            soundX -= right.f_82479_ * offsetDist; soundZ -= right.f_82481_ * offsetDist;
        }

        // Y is the player's own m_20186_ value, so the offset is only horizontal.
        double soundY = mc.f_91074_.m_20186_(); 

        // Volume 0.15 and pitch 0.65, not looping, no delay, with LINEAR attenuation at the
        // computed coordinates.
        SoundInstance soundInstance =
            new SimpleSoundInstance(
                DISTANT_SCREAM.m_11660_(),          
                SoundSource.AMBIENT,          
                0.15f,                              
                0.65f,                              
                SoundInstance.m_235150_(), 
                false,                              
                0,                                  
                SoundInstance.Attenuation.LINEAR, 
                soundX,
                soundY,
                soundZ,
                false                               
            );
        mc.m_91106_().m_120367_(soundInstance);
    }
}
