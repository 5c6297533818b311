/*
 * Sprays a burst of particles, built from a block's default state, around any player who takes
 * damage, and does so only on the server so every nearby client sees the same burst.
 */
package com.example.examplemod;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BloodTrail {

    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        // The hurt event fires for every living entity, so the type check limits the effect to
        // players.
        if (event.getEntity() instanceof Player player) {

            // Leaving on the client side is what lets the cast to ServerLevel below succeed.
            if (player.m_9236_().m_5776_()) return;

            ServerLevel world = (ServerLevel) player.m_9236_();

            // The burst is centred one block above the player's Y coordinate.
            world.m_8767_(
                    new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50330_.m_49966_()),
                    player.m_20185_(),
                    player.m_20186_() + 1.0,
                    player.m_20189_(),
                    15, // Количество
                    0.2, // Разброс X
                    0.4, // Разброс Y
                    0.2, // Разброс Z
                    0.1 // Скорость
            );
        }
    }
}
