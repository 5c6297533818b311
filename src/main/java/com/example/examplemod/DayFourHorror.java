/*
 * Runs two day-four effects that use the same time arithmetic. On the client, any sound in the
 * MUSIC source is dropped while the client level's time is in day four. On the server, from tick
 * 1200 of day four, each player in the ticking level is sent one packet that plays DISTANT_SCREAM
 * at a point 50 blocks behind the direction they face, at their own y. The sound event is a static
 * field registered under the same id on the mod bus, and the packet is sent only when the registry
 * has a holder for it.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DayFourHorror {

    /**
     * Static, so all levels share it. It is set when the scream goes out and cleared only on a day
     * below 4.
     */
    private static boolean soundTriggered = false;
    private static final int TRIGGER_TICK_SOUND = 1200;

    public static final SoundEvent DISTANT_SCREAM = SoundEvent.m_262824_(
            ResourceLocation.fromNamespaceAndPath("minecraft", "distant_scream")
    );

    @Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class DayFourModBusEvents {
        @SubscribeEvent
        public static void onRegisterSound(RegisterEvent event) {
            if (event.getRegistryKey().equals(ForgeRegistries.Keys.SOUND_EVENTS)) {
                event.register(ForgeRegistries.Keys.SOUND_EVENTS,
                        ResourceLocation.fromNamespaceAndPath("minecraft", "distant_scream"),
                        () -> DISTANT_SCREAM
                );
            }
        }
    }

    /**
     * Runs for every sound the client is about to play. Setting the sound to null drops it, and
     * only the MUSIC source is touched, so other sounds still play on day four.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onPlaySound(PlaySoundEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || event.getSound() == null) return;

        long time = mc.f_91073_.m_46468_();
        long currentDay = (time / 24000L) + 1;

        if (currentDay == 4) {
            if (event.getSound().m_8070_() == SoundSource.MUSIC) {
                event.setSound(null); // Отключаем музыку!
            }
        }
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;

        ServerLevel level = (ServerLevel) event.level;
        long time = level.m_46468_();
        long currentDay = (time / 24000L) + 1;
        int currentDayTick = (int)(time % 24000L);

        if (currentDay == 4) {
            if (!soundTriggered && currentDayTick >= TRIGGER_TICK_SOUND) {
                soundTriggered = true;

                for (Player player : level.m_6907_()) {
                    if (player instanceof ServerPlayer serverPlayer) {
                        Vec3 lookVec = player.m_20154_().m_82541_();

                        // Вычисляем точку далеко сзади
                        double distance = 50.0;
                        // The look vector's y part is dropped before normalizing, so the point is
                        // level with the player. A player looking along +x gets backward (-1, 0,
                        // 0), which puts the sound 50 blocks toward -x.
                        Vec3 backward = new Vec3(-lookVec.f_82479_, 0.0, -lookVec.f_82481_).m_82541_();

                        double sX = player.m_20185_() + backward.f_82479_ * distance;
                        double sZ = player.m_20189_() + backward.f_82481_ * distance;
                        double sY = player.m_20186_();

                        // If no holder is found, no packet is sent, but soundTriggered is already
                        // true, so nothing retries that day.
                        if (ForgeRegistries.SOUND_EVENTS.getHolder(DISTANT_SCREAM).isPresent()) {
                            // The packet is sent on each player's own connection, so each player
                            // hears the sound at their own computed point, at volume 1.2 and pitch
                            // 0.5.
                            serverPlayer.f_8906_.m_9829_(new ClientboundSoundPacket(
                                    ForgeRegistries.SOUND_EVENTS.getHolder(DISTANT_SCREAM).get(),
                                    SoundSource.AMBIENT,
                                    sX, sY, sZ,
                                    1.2F, // громкость
                                    0.5F, // меньший питч для зловещего эффекта
                                    level.m_213780_().m_188505_()
                            ));
                        }
                    }
                }
            }
        } else if (currentDay < 4) {
            soundTriggered = false;
        }
    }
}
