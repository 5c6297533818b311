/*
 * Puts every player in a server-side level who passes the wake check into a scripted sleep twice:
 * on day 2 at tick 15000 and on day 3 at tick 13200. Each firing applies three 200-tick effects,
 * pins the pitch at 90, calls m_20260_ with true, and moves the level time to the first tick of
 * the next day. There is one static flag per day, and both are shared by every level that ticks
 * this handler. Both flags are cleared together only when a day before 2 is seen.
 */
package com.example.examplemod;

import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HorrorForcedSleepEvent {

    private static boolean dayTwoSleepTriggered = false;
    private static boolean dayThreeSleepTriggered = false;

    private static final int DAY_TWO_FORCED_TICK = 15000;

    private static final int DAY_THREE_FORCED_TICK = 13200;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;

        ServerLevel level = (ServerLevel) event.level;


        long time = level.m_46468_();
        long currentDay = (time / 24000L) + 1;
        int currentDayTick = (int) (time % 24000L);


        if (currentDay == 2) {
            // The day-2 firing jumps the time to tick 0 of day 3, so the day-3 firing still waits
            // for tick 13200 of that day.
            if (!dayTwoSleepTriggered && currentDayTick >= DAY_TWO_FORCED_TICK) {
                dayTwoSleepTriggered = true;

                triggerForcedSleep(level, player -> !player.m_5803_(), time, currentDayTick, 3);
            }
        }
        else if (currentDay == 3) {
            if (!dayThreeSleepTriggered && currentDayTick >= DAY_THREE_FORCED_TICK) {
                dayThreeSleepTriggered = true;

                triggerForcedSleep(level, player -> !player.m_5803_(), time, currentDayTick, 4);
            }
        }
        else if (currentDay < 2) {
            dayTwoSleepTriggered = false;
            dayThreeSleepTriggered = false;
        }
    }


    /**
     * The predicate picks which players are affected. The time is set inside the loop, so it is
     * written once per matching player, each time with the same value. If no player matches, the
     * time is not moved at all.
     */
    private static void triggerForcedSleep(ServerLevel level, Predicate<Player> condition, long totalTime, int currentTick, int nextDayNumber) {
        for (Player player : level.m_6907_()) {
            if (condition.test(player)) {
                // Each effect lasts 200 ticks. The two false arguments turn off the ambient and
                // visible flags of the effect instance. The third effect uses an amplifier of 100.
                player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 200, 5, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 5, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 100, false, false));

                // 首振り固定
                player.m_146926_(90.0F);
                // f_19860_ is set to the same 90 as m_146926_, so both pitch values agree on the
                // server.
                player.f_19860_ = 90.0F;
                // The client owns its player's view, so the pitch is sent to it in a teleport.
                if (player instanceof ServerPlayer sp) sp.f_8906_.m_9774_(sp.m_20185_(), sp.m_20186_(), sp.m_20189_(), sp.m_146908_(), 90.0F);
                player.m_20260_(true);

                // Example: on day 2 at tick 15000, time is 39000 and ticksToMorning is 9000. The
                // new time is 48000, which is tick 0 of day 3.
                long ticksToMorning = 24000 - currentTick;
                level.m_8615_(totalTime + ticksToMorning);
            }
        }
    }
}
