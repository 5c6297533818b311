/*
 * When a server level reaches tick 4800 of day 4, plays one of three sounds 5 blocks from each
 * player in that level, in a random direction relative to their look. The static
 * ambientSoundTriggered flag, shared by all levels, limits this to once and is reset only by a
 * tick reporting a day before 4.
 */
package com.example.examplemod;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DayFourAmbientSounds {
    private static boolean ambientSoundTriggered = false;
    private static final int TRIGGER_TICK_AMBIENT = 4 * 60 * 20; // 4 minutes

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;
        ServerLevel level = (ServerLevel) event.level;
        long time = level.m_46468_();
        long currentDay = time / 24000L + 1;
        int currentDayTick = (int) (time % 24000L);

        if (currentDay == 4) {
            // Day 4 starts at time 72000, so this first passes at time 76800.
            if (!ambientSoundTriggered && currentDayTick >= TRIGGER_TICK_AMBIENT) {
                ambientSoundTriggered = true;
                for (Player player : level.m_6907_()) {
                    if (player instanceof ServerPlayer serverPlayer) {
                        triggerRandomBlockBreakSound(level, serverPlayer);
                    }
                }
            }
        } else if (currentDay < 4) {
            ambientSoundTriggered = false;
        }
    }

    private static void triggerRandomBlockBreakSound(ServerLevel level, ServerPlayer player) {
        int randDir = level.m_213780_().m_188503_(4);
        double offsetX = 0, offsetZ = 0;
        Vec3 lookVec = player.m_20154_().m_82541_();
        // Turns the look vector's horizontal part by 90 degrees and renormalises: a look of (0, 0,
        // 1) gives (-1, 0, 0).
        Vec3 rightVec = new Vec3(-lookVec.f_82481_, 0, lookVec.f_82479_).m_82541_();
        switch (randDir) {
            case 0:
                // Front and back use the look vector unflattened, so looking 60 degrees up or down
                // halves the horizontal distance to 2.5 blocks, while the side cases use the
                // renormalised rightVec at a full 5 blocks.
                offsetX = lookVec.f_82479_ * 5;
                offsetZ = lookVec.f_82481_ *5;
                break; // in front of player
            case 1: offsetX = -lookVec.f_82479_ * 5; offsetZ = -lookVec.f_82481_ * 5; break; // behind player
            case 2: offsetX = rightVec.f_82479_ * 5; offsetZ = rightVec.f_82481_ * 5; break; // right of player
            case 3: offsetX = -rightVec.f_82479_ * 5; offsetZ = -rightVec.f_82481_ * 5; break; // left of player
        }
        double soundX = player.m_20185_() + offsetX;
        double soundZ = player.m_20189_() + offsetZ;
        // Height is the player's own y; the look's vertical part never moves the sound.
        double soundY = player.m_20186_();
        int soundChoice = level.m_213780_().m_188503_(3);
        net.minecraft.sounds.SoundEvent chosenSound;
        switch (soundChoice) {
            case 0: chosenSound = SoundEvents.f_12630_; break;
            case 1: chosenSound = SoundEvents.f_12442_; break;
            default: chosenSound = SoundEvents.f_11988_; break;
        }
        level.m_6263_(null,
            soundX, soundY, soundZ,
            chosenSound,
            SoundSource.AMBIENT, 2.0F, 0.8F);
    }
}
