/*
 * Keeps the client window title set to the fixed text "666". It sets the title at client setup,
 * after every screen is initialised and at the end of every client tick, so any other title change
 * lasts at most until the next tick.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class HorrorTitleEvent {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            Minecraft mc = Minecraft.m_91087_();
            // The window can be null, for example before the client has created it, so each write
            // is guarded.
            if (mc.m_91268_() != null) {
                mc.m_91268_().m_85422_("666");
            }
        }
    }

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (Minecraft.m_91087_().m_91268_() != null) {
            Minecraft.m_91087_().m_91268_().m_85422_("666");
        }
    }

    @Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModBusEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // enqueueWork defers this block until after the parallel setup phase, where touching
            // the client and its options is expected.
            event.enqueueWork(() -> {
                Minecraft mc = Minecraft.m_91087_();

                // Сбрасываем режим на оконное и сохраняем опции игрока
                if (mc.m_91268_() != null) {
                    mc.f_91066_.m_231829_().m_231514_(false);
                    mc.f_91066_.m_92169_();

                    mc.m_91268_().m_85422_("666");
                }
            });
        }
    }
}
