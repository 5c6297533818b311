/*
 * During day 1, plays up to three sounds near every player of a level, at random times of that
 * day. It works on each end-phase tick of a level that passes the m_5776_ check, deriving a
 * 1-based day number and a tick-of-day from the level's time. The first such tick of day 1 draws
 * three sorted tick offsets into the static list, and soundsPlayedCount walks that list so each
 * offset fires once. These fields are static, shared by every level that ticks here, and the shown
 * code never resets them, so the three sounds play at most once while the class is loaded.
 */
package com.example.examplemod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FirstDayAmbientHorror {

    private static boolean timingsCalculated = false;
    private static final List<Integer> soundTimings = new ArrayList<>();
    private static int soundsPlayedCount = 0;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;
        ServerLevel level = (ServerLevel) event.level;
        long time = level.m_46468_();
        // Each day spans 24000 ticks: a time of 30000 gives day 30000/24000+1 = 2 and tick-of-day
        // 6000.
        long currentDay = (time / 24000L) + 1;
        int currentDayTick = (int) (time % 24000L);

        if (currentDay == 1) {
            if (!timingsCalculated) {
                timingsCalculated = true;
                calculateRandomTimings(level.m_213780_());
            }

            if (soundsPlayedCount < 3 && !soundTimings.isEmpty()) {
                // Only one entry fires per tick, so if several offsets are already behind the
                // current tick-of-day they fire on consecutive ticks.
                if (currentDayTick >= soundTimings.get(soundsPlayedCount)) {
                    soundsPlayedCount++;
                    for (Player player : level.m_6907_()) {
                        if (player instanceof ServerPlayer serverPlayer) {
                            triggerSingleBreakSound(level, serverPlayer);
                        }
                    }
                }
            }
        }
    }

    private static void calculateRandomTimings(RandomSource random) {
        soundTimings.clear();
        // 12000エリア内でランダム生成
        for (int i = 0; i < 3; i++) {
            // Each offset is drawn with 11500 as the bound, which keeps it inside the first half
            // of the 24000-tick day.
            soundTimings.add(random.m_188503_(11500));
        }
        // Sorting lets the index fire the offsets in rising order; unsorted, [9000, 200, 5000]
        // would hold back until 9000 and then fire all three on consecutive ticks.
        Collections.sort(soundTimings);
    }

    /**
     * Places one sound 5 blocks ahead of, behind, left of or right of the player at the player's
     * height, chosen at random, and picks one of three sound events.
     */
    private static void triggerSingleBreakSound(ServerLevel level, ServerPlayer player) {
        int randDir = level.m_213780_().m_188503_(4);
        double offsetX = 0;
        double offsetZ = 0;

        // The look is flattened before normalising, so looking up or down keeps the 5 blocks.
        var lookVec = new Vec3(player.m_20154_().f_82479_, 0, player.m_20154_().f_82481_).m_82541_();
        // Rotates the flat look vector a quarter turn in the XZ plane, (x, z) to (-z, x): a look
        // of (0, 1) gives (-1, 0).
        var rightVec = new Vec3(-lookVec.f_82481_, 0, lookVec.f_82479_).m_82541_();

        switch (randDir) {
            case 0: offsetX += lookVec.f_82479_ * 5; offsetZ += lookVec.f_82481_ * 5; break;
            case 1: offsetX -= lookVec.f_82479_ * 5; offsetZ -= lookVec.f_82481_ * 5; break;
            case 2: offsetX += rightVec.f_82479_ * 5; offsetZ += rightVec.f_82481_ * 5; break;
            case 3: offsetX -= rightVec.f_82479_ * 5; offsetZ -= rightVec.f_82481_ * 5; break;
        }

        double soundX = player.m_20185_() + offsetX;
        double soundZ = player.m_20189_() + offsetZ;
        double soundY = player.m_20186_();

        int soundChoice = level.m_213780_().m_188503_(3);
        SoundEvent chosenSound;
        // 音量は 2.2
        switch (soundChoice) {
            case 0: chosenSound = SoundEvents.f_12630_; break;
            case 1: chosenSound = SoundEvents.f_12442_; break;
            case 2: default: chosenSound = SoundEvents.f_11988_; break;
        }

        // Plays at the computed point in the AMBIENT category, with the 2.2 and 0.8 floats passed
        // as they stand.
        level.m_6263_(null, soundX, soundY, soundZ, chosenSound, SoundSource.AMBIENT, 2.2F, 0.8F);
    }
}
