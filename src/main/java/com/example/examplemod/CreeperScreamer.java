package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CreeperScreamer {

    /**
     * One counter serves all players, and every counted player tick adds 1. Two such players
     * therefore reach 3600 after about 1800 ticks each.
     */
    private static int playerTimer = 0;
    /**
     * This is set once and never cleared here, so the creeper spawns at most once per server run.
     */
    private static boolean hasSpawned = false;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Обрабатываем только на сервере
        if (event.player.m_9236_().m_5776_() || event.phase != TickEvent.Phase.END) return;

        // Если событие уже сработало, больше не лезем
        if (hasSpawned) return;

        Player player = event.player;

        // В творческом режиме и в режиме наблюдателя таймер не идёт
        if (player.m_7500_() || player.m_5833_()) return;

        playerTimer++;

        // 3600 тиков = 3 минуты
        if (playerTimer >= 3600) {
            hasSpawned = true;

            ServerLevel world = (ServerLevel) player.m_9236_();

            // Находим точку спавна за спиной игрока
            BlockPos spawnPos = player.m_20183_().m_5484_(player.m_6350_().m_122424_(), 2);
            // Переносим точку на поверхность
            BlockPos groundPos = world.m_5452_(Heightmap.Types.WORLD_SURFACE, spawnPos);

            // Спаваним крипера через EntityType
            Creeper creeper = EntityType.f_20558_.m_20615_(world);
            // hasSpawned is already true at this point, so a null creeper means no spawn and no
            // retry.
            if (creeper != null) {
                // Adding 0.5 centres the creeper in the block column.
                creeper.m_7678_(groundPos.m_123341_() + 0.5, groundPos.m_123342_(), groundPos.m_123343_() + 0.5, 0.0F, 0.0F);

                // Крипер не просто стоит, а сразу нацеливается на игрока
                creeper.m_6710_(player);
                creeper.m_32312_(); // Сразу поджигаем фитиль

                world.m_7967_(creeper);
            }
        }
    }
}
