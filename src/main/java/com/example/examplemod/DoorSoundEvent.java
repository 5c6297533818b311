/*
 * Plays a single sound 18 blocks behind a player once enough server player ticks have been
 * counted. The counter and flag are static, so the sound plays once while the class is loaded, not
 * once per player.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DoorSoundEvent {
    /**
     * Shared by all players: each qualifying player's END tick adds 1, so with two players 7200 is
     * reached after 3600 ticks.
     */
    private static int timeTracker = 0;
    private static boolean soundPlayed = false;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.player.m_9236_().m_5776_() || event.phase != TickEvent.Phase.END || soundPlayed) return;
        
        Player player = event.player;
        if (player.m_7500_() || player.m_5833_()) return;

        timeTracker++;
        
        if (timeTracker >= 7200) { 
            // Set before the sound plays; nothing shown clears it, so every later call returns at
            // the first check.
            soundPlayed = true; 
            
            BlockPos playerPos = player.m_20183_();
            // Offset 18 blocks from the player against the m_6350_ direction, behind them.
            BlockPos behindPos = playerPos.m_5484_(player.m_6350_().m_122424_(), 18);
            
            player.m_9236_().m_5594_(null, behindPos, SoundEvents.f_12601_, SoundSource.AMBIENT, 0.6F, 0.75F);
        }
    }
}
