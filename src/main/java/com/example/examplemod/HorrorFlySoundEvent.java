/*
 * Plays the sound "minecraft:fly_buzz" once, on day 3 at or after tick 2400 of that day, for every
 * player in a server-side level. Each sound is placed two units to one side of where the player
 * faces, at the Y given by m_20188_. One static flag stops repeats and is shared by every level
 * that ticks this handler, so only the first level to reach the tick plays it. The flag is cleared
 * only when a day before 3 is seen, so days 4 onward stay silent and a rollback of the time
 * re-arms it.
 */
package com.example.examplemod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HorrorFlySoundEvent {

    private static boolean flySoundPlayed = false;

    private static final int FLY_SOUND_TICK = 2400;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;

        ServerLevel level = (ServerLevel) event.level;

        long time = level.m_46468_();
        // Day numbers start at 1. For example, time 50000 gives 50000 / 24000 = 2, so day 3, and
        // 50000 % 24000 = 2000 as the tick within that day.
        long currentDay = (time / 24000L) + 1;
        int currentDayTick = (int) (time % 24000L);

        if (currentDay == 3) {

            if (!flySoundPlayed && currentDayTick >= FLY_SOUND_TICK) {
                flySoundPlayed = true;

                for (Player player : level.m_6907_()) {
                    Vec3 lookVec = player.m_20154_();

                    // The vector (f_82481_, 0, -f_82479_) has a zero dot product with the look
                    // vector, so it is flat and at a right angle to the look. Normalising it makes
                    // the 2.0 scale below an offset of two units.
                    Vec3 leftVec = new Vec3(lookVec.f_82481_, 0, -lookVec.f_82479_).m_82541_();

                    double soundX = player.m_20185_() + (leftVec.f_82479_ * 2.0);
                    double soundZ = player.m_20189_() + (leftVec.f_82481_ * 2.0);
                    double soundY = player.m_20188_();

                    // The SoundEvent is built on each call from the resource location, not taken
                    // from a registry entry.
                    level.m_6263_(null, soundX, soundY, soundZ,
                            SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "fly_buzz")),
                            SoundSource.PLAYERS, 1.5F, 1.0F);
                }
            }
        } else if (currentDay < 3) {
            flySoundPlayed = false;
        }
    }
}
