package com.example.examplemod;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DaySixWarning {
    /**
     * The server's record that its world has reached day 6. It is set only by the level tick
     * below, and is cleared again whenever the day drops below 6. The other handlers read the day
     * from their own side's level instead: a client of a dedicated server never sees this flag,
     * and in single player it belongs to the server thread.
     */
    public static boolean isModCompleted = false;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // The cast to ServerLevel on the next line depends on this guard excluding every other
        // level. Work runs once per tick, in the END phase only.
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;
        ServerLevel level = (ServerLevel) event.level;
        // Days count from 1. Times 0 to 23999 are day 1, and time 120000 is the first tick of day
        // 6.
        long currentDay = level.m_46468_() / 24000L + 1L;
       
        if (currentDay >= 6L) {
            if (!isModCompleted) {
                isModCompleted = true;
            }
           
            // This repeats every tick from day 6 on, so any motion a player gains is zeroed again
            // on the next tick.
            for (Player player : level.m_6907_()) {
                if (player instanceof ServerPlayer sp) {
                    sp.m_20334_(0.0D, 0.0D, 0.0D);
                    sp.f_19864_ = true;
                }
            }
        } else {
            isModCompleted = false;
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.player.m_9236_().m_46468_() / 24000L + 1L >= 6L) {
            event.player.m_20334_(0.0D, 0.0D, 0.0D);
           
            // This runs every tick from day 6 on, so m_6915_ is called again each time the two
            // fields differ.
            if (event.player.f_36096_ != event.player.f_36095_) {
                event.player.m_6915_();
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onOpeningScreen(ScreenEvent.Opening event) {
        Minecraft mc = Minecraft.m_91087_();
        // With no world open, as on the menus after leaving one, screens open again.
        if (mc.f_91073_ != null && mc.f_91073_.m_46468_() / 24000L + 1L >= 6L) {
            event.setCanceled(true);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        // The cover is drawn only once per frame, after the "hotbar" overlay, rather than after
        // every overlay.
        if (!event.getOverlay().id().m_135815_().equals("hotbar")) return;
        
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null || mc.f_91073_.m_46468_() / 24000L + 1L < 6L) return;
       
        int width = mc.m_91268_().m_85445_();
        int height = mc.m_91268_().m_85446_();
       
        // Opaque black over the whole window; the alpha byte is FF.
        event.getGuiGraphics().m_280509_(0, 0, width, height, 0xFF000000);
        
        String endText = "MOD COMPLETED!";
        
        PoseStack poseStack = event.getGuiGraphics().m_280168_();
        poseStack.m_85836_();
       
        float scale = 3.0F;
        poseStack.m_85841_(scale, scale, 1.0F);
        
        float textWidth = mc.f_91062_.m_92895_(endText) * scale;
        // This is divided by scale because the pose stack is already scaled by 3. For example,
        // width 960 and a font width of 84 give (480 - 126) / 3 = 118.
        float textX = (width / 2f - textWidth / 2f) / scale;
        // font line height is 9
        float textY = (height / 2f - (9.0F * scale) / 2f) / scale;
        
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        
        event.getGuiGraphics().m_280056_(mc.f_91062_, endText, (int)textX, (int)textY, 0xFFFFFF, true);
        
        RenderSystem.disableBlend();
        
        // Must match the push at the start, or the scale leaks into later GUI drawing.
        poseStack.m_85849_();
    }
}
