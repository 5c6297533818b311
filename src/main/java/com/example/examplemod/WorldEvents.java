package com.example.examplemod;

import java.util.Random;

import net.minecraft.world.entity.animal.Animal;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WorldEvents {

    /**
     * A shared java.util.Random, not the level's, so outcomes do not follow the world seed.
     */
    private static final Random RANDOM = new Random();

    // Событие перехвата спавна существ в мире
    @SubscribeEvent
    public static void limitAnimalSpawn(MobSpawnEvent.FinalizeSpawn event) {
        // Проверяем мир для безопасности (защита от NullPointerException)
        if (event.getLevel() == null || event.getLevel().m_6018_() == null) return;
        long time = event.getLevel().m_6018_().m_46468_();
        // Days are counted from 0 here, unlike the day-3 handler: time 0 to 23999 is day 0. Any
        // Animal subclass is affected, and each spawn is rolled separately, so a group spawn can
        // lose some members.
        long currentDay = time / 24000L;

        // Применяем фильтр ТОЛЬКО к дню 0 (самому первому игровому дню этого мира)
        if (currentDay == 0) {
            // Проверяем, относится ли сущность к животным
            // Включает свиней, коров, овец, лошадей, кур и т.д.
            if (event.getEntity() instanceof Animal) {

                // Генерируем шанс 0..99. Если шанс ниже 20 (то есть от 0 до 19 — это ровно 20%):
                if (RANDOM.nextInt(100) < 20) {
                    // Отменяем спавн сущности
                    event.setSpawnCancelled(true);
                }
            }
        }
    }
}
