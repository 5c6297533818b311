/*
 * Once per day 2, at the first end-phase server tick whose tick-of-day is at least 12000, plays
 * two sounds 10 blocks from the player that m_8890_ returns, at that player's height. The
 * direction is one of +X, -X, +Z or -Z, chosen at random. The static diggingTriggered flag blocks
 * repeats for the rest of day 2 and is cleared on any other day.
 */
package com.example.examplemod;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HorrorDiggingEvent {

    private static boolean diggingTriggered = false;
    private static final int TRIGGER_TICK = 12000;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // サーバー側かつLevelTickの終了時だけ実行
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;
        ServerLevel level = (ServerLevel) event.level;
        long time = level.m_46468_();
        long currentDay = (time / 24000L) + 1;
        int currentDayTick = (int) (time % 24000L);

        if (currentDay == 2) {
            if (!diggingTriggered && currentDayTick >= TRIGGER_TICK) {
                Player player = level.m_8890_();
                // With no player returned, the flag stays false and the next tick tries again.
                if (player != null) {
                    int randomDirection = level.f_46441_.m_188503_(4);
                    double distance = 10.0;
                    double targetX = player.m_20185_();
                    double targetZ = player.m_20189_();

                    // For a player at x 100, z 200, direction 2 moves the target to x 100, z 210.
                    switch (randomDirection) {
                        case 0: targetX += distance; break;
                        case 1: targetX -= distance; break;
                        case 2: targetZ += distance; break;
                        case 3: targetZ -= distance; break;
                    }

                    level.m_6263_(null, targetX, player.m_20186_(), targetZ,
                            SoundEvents.f_11993_, SoundSource.AMBIENT, 3.0f, 0.6f);
                    level.m_6263_(null, targetX, player.m_20186_(), targetZ,
                            SoundEvents.f_144206_, SoundSource.AMBIENT, 3.0f, 0.5f);
                    // Set only after the sounds play, so a tick that found no player does not use
                    // up the event.
                    diggingTriggered = true;
                }
            }
        } else if (currentDay != 2) {
            diggingTriggered = false;
        }
    }
}
