/*
 * Plays a one-off sound beside each player after a per-player countdown. The tick handler starts a
 * 2400-tick countdown the first time it sees a player while days equals 1, and counts it down once
 * per END tick. When the countdown reaches zero it plays the sound two blocks to the player's side
 * and marks the player in hasPlayedSound, so the countdown is not started again. The testday2
 * command clears that mark for the caller and starts a 200-tick countdown directly.
 */
package com.example.examplemod;

import com.mojang.brigadier.CommandDispatcher;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DayTwoHorror {
    /**
     * Remaining ticks per player UUID; a key is present only while a countdown runs, and that
     * presence keeps the start check in onPlayerTick from restarting it.
     */
    private static final HashMap<UUID, Integer> dayTwoTimers = new HashMap<>();
    /**
     * Only true is ever stored, and a player missing from the map counts as not yet played; only
     * the command removes entries.
     */
    private static final HashMap<UUID, Boolean> hasPlayedSound = new HashMap<>();

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(Commands.m_82127_("testday2")
            .executes(context -> {
                try {
                    ServerPlayer player = context.getSource().m_81375_();
                    UUID uuid = player.m_20148_();
                    
                    hasPlayedSound.remove(uuid);
                    
                    // Replaces any running countdown, so the sound comes 200 ticks after the
                    // command.
                    dayTwoTimers.put(uuid, 200); 
                    
                } catch (Exception e) {
                    // Any exception is printed and reported to the caller, and the command fails.
                    e.printStackTrace();
                    context.getSource().m_81352_(Component.m_237113_(String.valueOf(e.getMessage())));
                    return 0;
                }
                return 1;
            })
        );
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.player.m_9236_().m_5776_() || event.phase != TickEvent.Phase.END) return;

        ServerPlayer player = (ServerPlayer) event.player;
        UUID uuid = player.m_20148_();
        long dayTime = player.m_9236_().m_46468_();
        // Whole units of 24000, so days is 1 for any dayTime from 24000 to 47999.
        long days = dayTime / 24000L;

        if (days == 1L && !hasPlayedSound.getOrDefault(uuid, false) && !dayTwoTimers.containsKey(uuid)) {
            dayTwoTimers.put(uuid, 2400); 
        }

        if (dayTwoTimers.containsKey(uuid)) {
            int ticks = dayTwoTimers.get(uuid);
            ticks--;
            
            if (ticks <= 0) {
                dayTwoTimers.remove(uuid);
                hasPlayedSound.put(uuid, true);
                
                Vec3 look = player.m_20154_();
                // Turns the horizontal part of look a quarter turn and scales it to length 2: a
                // look of (0, 0, 1) gives (-1, 0, 0), then (-2, 0, 0).
                Vec3 right = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_().m_82490_(2.0);
                
                // The (int) casts truncate toward zero, so a diagonal right of about (1.41, 0,
                // 1.41) moves the position by (1, 0, 1).
                BlockPos soundPos = player.m_20183_().m_7918_((int)right.f_82479_, 0, (int)right.f_82481_);
                
                ResourceLocation loc = ResourceLocation.m_135820_("minecraft:horror_scream");
                // The sound plays only when loc is non-null, but the player has already been
                // marked as played either way.
                if (loc != null) {
                    player.m_9236_().m_5594_(null, soundPos, SoundEvent.m_262824_(loc), SoundSource.AMBIENT, 1.5F, 1.0F);
                }
            } else {
                dayTwoTimers.put(uuid, ticks);
            }
        }
    }
}
