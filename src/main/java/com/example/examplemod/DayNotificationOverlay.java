/*
 * Client-only overlay that announces each new day. A client tick handler notices when the day
 * computed from the client level's time changes; it then plays a sound and starts a 120-tick
 * countdown. A GUI handler draws ДЕНЬ plus the day number at three times normal size after the
 * hotbar overlay while the countdown is above zero. The two handlers share lastCheckedDay and
 * displayTicks, and the text fades over the last 40 ticks.
 */
package com.example.examplemod;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", value = Dist.CLIENT)
public class DayNotificationOverlay {

    /**
     * A computed day is at least 1, so -1 never matches. The first tick with both a level and a
     * player always counts as a new day.
     */
    private static long lastCheckedDay = -1;
    private static int displayTicks = 0;
    // Длительность показа в тиках (каждый тик = 1/20 секунды)
    private static final int DISPLAY_DURATION = 120;
    private static final int FADE_OUT_DURATION = 40; // ~2 секунды на исчезновение

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ != null && mc.f_91074_ != null) {
            long currentDay = (mc.f_91073_.m_46468_() / 24000L) + 1;

            // Any change counts, not only an increase, so setting time back to an earlier day
            // shows the text and plays the sound again.
            if (currentDay != lastCheckedDay) {
                displayTicks = DISPLAY_DURATION;
                lastCheckedDay = currentDay;

                // Задаем громкость 0.5F, частоту 0.6F
                mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(
                        SoundEvents.f_11689_.get(),
                        0.5F,
                        0.6F
                ));
            }

            if (displayTicks > 0) {
                displayTicks--;
            }
        }
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        // Draws only in the post pass of the hotbar overlay, so the text is drawn once per frame.
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) return;
        if (displayTicks <= 0) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;

        GuiGraphics guiGraphics = event.getGuiGraphics();
        int screenWidth = event.getWindow().m_85445_();
        int screenHeight = event.getWindow().m_85446_();

        // Текст с номером дня
        String text = "ДЕНЬ " + lastCheckedDay;

        // Настраиваем размер и прозрачность
        float scale = 3.0F; // Масштаб текста (3.0 = в 3 раза больше обычного)
        int textWidth = mc.f_91062_.m_92895_(text);

        // x uses the measured width times scale. y uses a fixed 24 rather than the font's height.
        int x = (screenWidth - (int)(textWidth * scale)) / 2;
        int y = (screenHeight - 24) / 2; // Разместим по центру экрана

        int alpha = 255;
        if (displayTicks < FADE_OUT_DURATION) {
            // The fade is linear. At displayTicks 20, alpha is (20 / 40) * 255 = 127; at 40 ticks
            // or more it stays 255.
            alpha = (int)((displayTicks / (float)FADE_OUT_DURATION) * 255);
        }

        // Alpha goes in the top byte over white, so alpha 127 gives 0x7FFFFFFF.
        int color = (alpha << 24) | 0xFFFFFF;

        // Включаем альфа-смешивание для плавного исчезновения
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        guiGraphics.m_280168_().m_85836_();
        // Масштабируем позицию и размер текста
        guiGraphics.m_280168_().m_85841_(scale, scale, scale);
        // Учитываем масштаб при расчете координат
        float scaledX = x / scale;
        float scaledY = y / scale;

        guiGraphics.m_280056_(mc.f_91062_, text, (int)scaledX, (int)scaledY, color, true);

        guiGraphics.m_280168_().m_85849_();
        // Blending, turned on with the default function before drawing, is turned off again once
        // the text is drawn.
        RenderSystem.disableBlend();
    }
}
