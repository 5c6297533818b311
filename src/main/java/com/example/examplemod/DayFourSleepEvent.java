/*
 * From tick 12545 of day four, every player in the ticking level is sent a title-timing packet and
 * then a title-text packet. titleShown is static and shared by all levels, so this happens once
 * per day-four cycle; it is re-armed on any day below 4.
 */
package com.example.examplemod;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DayFourSleepEvent {

    private static boolean titleShown = false;
    /**
     * With time 84545, the day is 4 and the day tick is 12545, so the title fires on that tick.
     */
    private static final int TICK_CAN_SLEEP = 12545;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;
        ServerLevel level = (ServerLevel) event.level;

        long time = level.m_46468_();
        long currentDay = (time / 24000L) + 1;
        int currentDayTick = (int)(time % 24000L);

        if (currentDay == 4) {
            // Показываем титл, когда уже можно лечь спать
            if (!titleShown && currentDayTick >= TICK_CAN_SLEEP) {
                titleShown = true;
                for (Player player : level.m_6907_()) {
                    if (player instanceof ServerPlayer serverPlayer) {
                        // The timing packet goes first so the 10, 80 and 20 tick values apply to
                        // this title. At 20 ticks per second, those are 0.5 s, 4 s and 1 s.
                        serverPlayer.f_8906_.m_9829_(new ClientboundSetTitlesAnimationPacket(10, 80, 20));
                        serverPlayer.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(
                                Component.m_237113_("§4Ложись спать")
                        ));
                    }
                }
            }
        } else if (currentDay < 4) {
            titleShown = false;
        }
    }
}
