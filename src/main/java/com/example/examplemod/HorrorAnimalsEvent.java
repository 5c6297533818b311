/*
 * On the server side, during day 2, stops the same ten Mob types as the client renderer: each of
 * their living ticks halts navigation, sets speed to zero and clears two movement fields. A
 * StrictStopGoal at priority 0 is added once per mob and repeats that stop on every tick it runs.
 * The goal stays in the mob's goals after day 2 ends, but m_8036_ then returns false, so it no
 * longer starts.
 */
package com.example.examplemod;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HorrorAnimalsEvent {

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        // The same m_5776_ early return as in the level-tick handlers.
        if (event.getEntity().m_9236_().m_5776_()) return;
        if (!(event.getEntity() instanceof Mob mob)) return;

        Level level = mob.m_9236_();
        long time = level.m_46468_();
        long currentDay = (time / 24000L) + 1;

        if (currentDay == 2) {
            if (mob instanceof Sheep || mob instanceof Chicken || mob instanceof Cow || mob instanceof Pig || mob instanceof Rabbit || mob instanceof Villager || mob instanceof Horse || mob instanceof Donkey || mob instanceof Mule || mob instanceof Llama) {

                if (mob.m_21573_() != null) mob.m_21573_().m_26573_();
                mob.m_7910_(0.0f);
                mob.f_20900_ = 0.0f;
                mob.f_20902_ = 0.0f;

                // Scans the wrapped goals already registered so that repeated ticks add only one
                // StrictStopGoal per mob.
                boolean hasGoal = mob.f_21345_.m_148105_().stream().anyMatch(g -> g.m_26015_() instanceof StrictStopGoal);
                if (!hasGoal) mob.f_21345_.m_25352_(0, new StrictStopGoal(mob));
            }
        }
    }

    /**
     * Registers with the MOVE flag and repeats the stop on every tick it runs.
     */
    private static class StrictStopGoal extends Goal {
        private final Mob mob;

        public StrictStopGoal(Mob mob) {
            this.mob = mob;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            long time = mob.m_9236_().m_46468_();
            long currentDay = (time / 24000L) + 1;
            // A time of 30000 gives day 2 and true; 48000 gives day 3 and false.
            return currentDay == 2;
        }

        @Override
        public void m_8037_() {
            mob.m_7910_(0.0f);
            if (mob.m_21573_() != null) mob.m_21573_().m_26573_();
            mob.f_20900_ = 0.0f;
            mob.f_20902_ = 0.0f;
        }
    }
}
