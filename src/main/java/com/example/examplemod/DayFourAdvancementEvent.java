/*
 * When a server level reaches tick 11400 of day 4, gives every player in that level a text
 * component reading their name followed by the advancement text, and plays a sound at each
 * player's position. The static advancementGiven flag is shared by all levels, so only the first
 * level to pass the trigger does this, and it resets only on a tick reporting a day before 4.
 */
package com.example.examplemod;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DayFourAdvancementEvent { 
    private static boolean advancementGiven = false;
    private static final int TRIGGER_TICK_ADVANCEMENT = 11400; // 9.5 minutes

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;
        ServerLevel level = (ServerLevel) event.level;
        long time = level.m_46468_();
        long currentDay = time / 24000L + 1; // 1-indexed
        int currentDayTick = (int) (time % 24000L);

        if (currentDay == 4) {
            // Day 4 begins at time 72000, so this first holds at time 83400.
            if (!advancementGiven && currentDayTick >= TRIGGER_TICK_ADVANCEMENT) {
                advancementGiven = true;
                for (Player player : level.m_6907_()) {
                    if (player instanceof ServerPlayer serverPlayer) {
                        serverPlayer.m_213846_(Component.m_237113_(serverPlayer.m_6302_()+ " has made the advancement " + "§a[Strange World]§r"));
                        // Play a spooky sound at advancement time
                        level.m_6263_(null,
                            serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_(),
                            net.minecraft.sounds.SoundEvents.f_12090_,
                            net.minecraft.sounds.SoundSource.AMBIENT, 1.0F, 0.5F);
                    }
                }
            }
        } else if (currentDay < 4) {
            advancementGiven = false;
        }
    }
}
