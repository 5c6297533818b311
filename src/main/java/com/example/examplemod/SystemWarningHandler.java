/*
 * Sends one chat warning to each player 200 server ticks after they log in. A countdown is stored
 * per player UUID and is decremented on that player's END tick. When it reaches zero the message
 * is sent and the player is marked as warned. Logging out clears both entries, so the mark lasts
 * only until the player leaves and a rejoining player is warned again.
 */
package com.example.examplemod;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SystemWarningHandler {

    /**
     * Both maps are static and are touched only from server-side player events. A UUID sits in
     * warningTimers only while its countdown is running.
     */
    private static final HashMap<UUID, Integer> warningTimers = new HashMap<>();
    private static final HashMap<UUID, Boolean> hasReceivedWarning = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            UUID uuid = player.m_20148_();
            if (!hasReceivedWarning.getOrDefault(uuid, false)) {
                // 200 is in ticks. An existing countdown is overwritten, which restarts it.
                warningTimers.put(uuid, 200);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.player.m_9236_().m_5776_() || event.phase != TickEvent.Phase.END) return;

        ServerPlayer player = (ServerPlayer) event.player;
        UUID uuid = player.m_20148_();

        if (warningTimers.containsKey(uuid)) {
            int ticksLeft = warningTimers.get(uuid);
            // The counter is decremented before the test. Starting from 200, it reads 199 after
            // the first tick and reaches 0 on the 200th tick, which sends the message.
            if (--ticksLeft <= 0) {
                warningTimers.remove(uuid);
                hasReceivedWarning.put(uuid, true);
                // The message is a fixed component sent to this player only.
                player.m_213846_(Component.m_237113_("\u00a74[\u0421\u0418\u0421\u0422\u0415\u041c\u0410]: \u0412 \u0441\u043b\u0443\u0447\u0430\u0435 \u043f\u043e\u044f\u0432\u043b\u0435\u043d\u0438\u0438 \u043e\u0431\u044a\u0435\u043a\u0442\u043e\u0432 \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u044e\u0449\u0438\u0445 \u0432 \u0438\u0441\u0445\u043e\u0434\u043d\u044b\u0445 \u0434\u0430\u043d\u043d\u044b\u0445 \u043d\u0435 \u043f\u044b\u0442\u0430\u0439\u0442\u0435\u0441\u044c \u0432\u0437\u0430\u0438\u043c\u043e\u0434\u0435\u0439\u0441\u0442\u0432\u043e\u0432\u0430\u0442\u044c \u0441 \u043d\u0438\u043c\u0438."));
            } else {
                warningTimers.put(uuid, ticksLeft);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // Runs for any player leaving, so a player who leaves before the countdown ends never
        // receives the message for that session.
        UUID uuid = event.getEntity().m_20148_();
        warningTimers.remove(uuid);
        hasReceivedWarning.remove(uuid);
    }
}
