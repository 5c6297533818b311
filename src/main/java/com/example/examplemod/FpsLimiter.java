/*
 * At the end of each client tick, any option value reached through f_91066_ and m_232035_ that
 * differs from 100 is set back to 100, so a change made by the user is undone by the next tick.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class FpsLimiter {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91066_ == null) return;

            if (mc.f_91066_.m_232035_().m_231551_() != 100) {
                mc.f_91066_.m_232035_().m_231514_(100);
                // m_92169_ runs only on the ticks where the value had to be changed.
                mc.f_91066_.m_92169_();
            }
        }
    }
}
