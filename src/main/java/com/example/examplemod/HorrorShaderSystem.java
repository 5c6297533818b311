/*
 * On the client, loads the post-processing shader shaders/post/notch.json once per world session.
 * This happens when both mc.f_91073_ and mc.f_91074_ are non-null and m_109149_ returns null.
 * Leaving the world clears isShaderLoaded, so the next session loads the shader again.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", value = Dist.CLIENT)
public class HorrorShaderSystem {

    private static boolean isShaderLoaded = false;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();

        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            if (isShaderLoaded){
                isShaderLoaded = false;
            }
            return;
        }

        if (!isShaderLoaded && mc.f_91063_.m_109149_() == null) {
            isShaderLoaded = true;

            // The load is queued with mc.execute, not run inline. The flag is set just before, so
            // later ticks do not queue the load a second time.
            mc.execute(() -> mc.f_91063_.m_109128_(ResourceLocation.fromNamespaceAndPath("minecraft", "shaders/post/notch.json")));
        }
    }
}
