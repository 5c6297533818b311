/*
 * Whenever an IronGolem joins a level, adds to its f_21346_ selector a NearestAttackableTargetGoal
 * with Player as the target class at priority 1. That makes every golem that joins a level a
 * candidate to target players.
 */
package com.example.examplemod;

import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GolemEvents {
    @SubscribeEvent
    public static void onGolemSpawn(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof IronGolem golem) {
            // 優先度1の高さで、プレイヤーを即座にターゲットにする
            golem.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(golem, Player.class, true));
        }
    }
}
