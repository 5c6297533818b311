/*
 * Strikes one lightning bolt seven units ahead of the single player that m_8890_ returns, on day 2
 * once tick 10800 of that day is reached. A static flag prevents repeats and is cleared on every
 * day other than 2. If m_8890_ gives null, the flag stays unset, so the check runs again each tick
 * until a player is found.
 */
package com.example.examplemod;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HorrorLightningEvent {

    private static boolean lightningTriggered = false;

    private static final int TRIGGER_TICK = 10800;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;

        ServerLevel level = (ServerLevel) event.level;

        long time = level.m_46468_();
        long currentDay = (time / 24000L) + 1;
        int currentDayTick = (int) (time % 24000L);

        if (currentDay == 2) {
            if (!lightningTriggered && currentDayTick >= TRIGGER_TICK) {

                Player player = level.m_8890_();

                if (player != null) {
                    Vec3 lookVec = player.m_20154_();

                    // Only the two horizontal look components are scaled, and they are not
                    // flattened first. A look tilted up or down therefore places the strike nearer
                    // than 7 units.
                    double targetX = player.m_20185_() + (lookVec.f_82479_ * 7.0);
                    double targetY = player.m_20186_();
                    double targetZ = player.m_20189_() + (lookVec.f_82481_ * 7.0);

                    LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
                    // If m_20615_ returns null, nothing spawns, but the flag below is still set,
                    // so there is no retry that day.
                    if (lightning != null) {
                        lightning.m_6027_(targetX, targetY, targetZ);
                        level.m_7967_(lightning);
                    }

                    lightningTriggered = true;
                }
            }
        } else if (currentDay != 2) {
            lightningTriggered = false;
        }
    }
}
