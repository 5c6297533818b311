/*
 * Counts every hurt event whose source entity is a player, on the server side. The count is a
 * single static shared by all players, worlds and victims. On the third such hit the damage is
 * cancelled and the victim is removed from the world, after which the handler does nothing for the
 * rest of the process.
 */
package com.example.examplemod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HorrorVanishEvent {

    /**
     * Never reset, and neither flag is saved, so both start again only when the game restarts.
     */
    private static int totalGlobalHits = 0;
    private static boolean hasVanishHappened = false;

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Если событие уже сработало один раз, игнорируем любые удары навсегда
        if (hasVanishHappened) return;

        LivingEntity victim = event.getEntity();
        if (victim.m_9236_().m_5776_()) return;

        // Hits whose source has no entity, or an entity that is not a player, leave the count
        // unchanged.
        Entity attacker = event.getSource().m_7639_();
        if (attacker instanceof Player) {
            totalGlobalHits++;

            // Третий удар игроков по любым существам (счётчик общий)
            if (totalGlobalHits >= 3) {
                // For example, hits one and two deal damage as normal, and the third is cancelled
                // before its damage applies.
                event.setCanceled(true);
                victim.m_146870_(); // Мгновенно стираем существо из мира

                hasVanishHappened = true;
            }
        }
    }
}
