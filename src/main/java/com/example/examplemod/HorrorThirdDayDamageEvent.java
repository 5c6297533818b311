/*
 * On day 3, once tick 9600 is reached, deals 4.0 damage to every player in a server-side level,
 * using the source from m_269111_().m_269425_(). A static flag limits this to once and is cleared
 * only when a day before 3 is seen. The flag is shared by all levels, so only the first level to
 * reach the tick deals damage.
 */
package com.example.examplemod;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HorrorThirdDayDamageEvent {

    private static boolean damageTriggered = false;

    private static final int TRIGGER_TICK_DAMAGE = 9600;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;

        ServerLevel level = (ServerLevel) event.level;

        long time = level.m_46468_();
        long currentDay = (time / 24000L) + 1;
        int currentDayTick = (int) (time % 24000L);

        if (currentDay == 3) {
            if (!damageTriggered && currentDayTick >= TRIGGER_TICK_DAMAGE) {
                damageTriggered = true;

                for (Player player : level.m_6907_()) {
                    player.m_6469_(level.m_269111_().m_269425_(), 4.0F);
                }
            }
        } else if (currentDay < 3) {
            damageTriggered = false;
        }
    }
}
