package com.example.examplemod;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The ritual state lives in static fields, so one ritual is shared by every player and every level
 * on the server rather than tracked per player.
 */
@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BedEvents {

    // 0 = ничего не было, 1 = пытались поспать, ждём жертву, 2 = жертва принесена
    private static int sacrificeState = 0;
    /**
     * Nothing in this class clears this flag, so once it is set all three handlers return early
     * for the rest of the run.
     */
    private static boolean isEventDone = false;

    @SubscribeEvent
    public static void onPlayerSleep(PlayerSleepInBedEvent event) {
        Player player = event.getEntity();
        // Обрабатываем событие только на сервере
        if (player == null || player.m_9236_().m_5776_()) return;

        // Если ритуал уже завершен — ничего не делаем
        if (isEventDone) return;

        // Если жертва уже принесена, разрешаем сон и завершаем ритуал
        if (sacrificeState == 2) {
            // No result is set here, so this bed attempt after the sacrifice goes ahead as a
            // normal sleep.
            isEventDone = true; // Событие завершено, больше не трогаем
            return;
        }

        // Если сделали это в первый раз, начинаем фазу 1
        if (sacrificeState == 0) {
            // Further attempts while in state 1 keep the state and just resend the refusal
            // message.
            sacrificeState = 1;
        }

        // Сон отменяется как проблема
        event.setResult(Player.BedSleepingProblem.OTHER_PROBLEM);
        player.m_5661_(Component.m_237113_("Убей кого нибудь").m_130940_(ChatFormatting.RED), true);
    }

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;

        // Если попытки поспать НЕ было, убийство нам нафиг не нужно.
        if (sacrificeState != 1 || isEventDone) return;

        // Убийство игроком любого существа, кроме другого игрока, засчитывается как жертва
        if (event.getSource().m_7639_() instanceof Player player) {
            if (!(event.getEntity() instanceof Player)) {
                // The kill counts wherever it happens and whichever player slept, so any player
                // killing any non-player moves the shared state to 2.
                sacrificeState = 2;
                player.m_5661_(Component.m_237113_("Жертва принята.").m_130940_(ChatFormatting.GREEN), false);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerProximityTick(TickEvent.LevelTickEvent event) {
        if (event.side.isServer() && event.phase == TickEvent.Phase.END) {
            if (isEventDone) return;

            long time = event.level.m_46468_();
            // The window includes both ends: time 37000 gives 37000 % 24000 = 13000, which counts
            // as night.
            boolean isNight = (time % 24000 >= 13000) && (time % 24000 <= 23000);

            // Если настало утро, а жертва так и не принесена
            if (!isNight && sacrificeState == 1) {
                // Levels tick separately but share this state, so any level whose clock reads day
                // resets the ritual.
                sacrificeState = 0; // Сбрасываем ритуал до следующей попытки поспать
            }

            // Ночью животные вокруг игрока убегают от него
            if (isNight && sacrificeState == 1) {
                // An animal near several players is sent a new target once per nearby player in
                // the same tick.
                for (Player player : event.level.m_6907_()) {
                    if (!player.m_7500_() && !player.m_5833_()) {
                        BlockPos playerPos = player.m_20183_();
                        AABB searchBox = new AABB(playerPos).m_82400_(10.0);

                        // Находим животных вокруг игрока и заставляем убегать
                        List<Animal> animals = event.level.m_45976_(Animal.class, searchBox);
                        for (Animal animal : animals) {
                            // Раз в секунду прокладываем путь в сторону от игрока
                            if (animal.f_19797_ % 20 == 0) {
                                Vec3 animalPos = animal.m_20182_();
                                Vec3 playerVector = player.m_20182_();
                                Vec3 runDirection = animalPos.m_82546_(playerVector).m_82541_();
                                Vec3 targetPos = animalPos.m_82549_(runDirection.m_82490_(6.0));
                                animal.m_21573_().m_26519_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, 1.4);
                            }
                        }

                        // Находим и заставляем убегать кроликов
                        List<Rabbit> rabbits = event.level.m_45976_(Rabbit.class, searchBox);
                        for (Rabbit rabbit : rabbits) {
                            // Кроликам дважды в секунду задаём цель через контроллер движения
                            if (rabbit.f_19797_ % 10 == 0) {
                                Vec3 animalPos = rabbit.m_20182_();
                                Vec3 playerVector = player.m_20182_();
                                Vec3 runDirection = animalPos.m_82546_(playerVector).m_82541_();
                                Vec3 targetPos = animalPos.m_82549_(runDirection.m_82490_(6.0));
                                rabbit.m_21566_().m_6849_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, 1.7); // 1.7 - очень быстро
                            }
                        }
                    }
                }
            }
        }
    }
}
