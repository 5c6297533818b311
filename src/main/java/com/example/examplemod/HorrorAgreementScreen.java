/*
 * Puts a black, full-screen gate with a single button in place of the TitleScreen until that
 * button is pressed. The nested Trigger swaps any opening TitleScreen for this screen while
 * isAgreed is false. m_7856_ loads an image once and registers it as a dynamic texture, then lays
 * out the button. m_88315_ stretches that texture over the whole screen before the button is
 * drawn. The button sets isAgreed and opens a TitleScreen, which Trigger then lets through. The
 * flag is held only in this static field.
 */
package com.example.examplemod;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

public class HorrorAgreementScreen extends Screen {

    /**
     * Shared by all instances; it stays null when no image could be loaded, so every later m_7856_
     * call tries the lookup again.
     */
    private static ResourceLocation customImageLocation = null;
    private static boolean isAgreed = false;

    public HorrorAgreementScreen() {
        super(Component.m_237113_(""));
    }

    @Override
    protected void m_7856_() {
        if (customImageLocation == null) {
            tryLoadImageFromResources();
        }

        int buttonWidth = 160;
        int buttonHeight = 20;
        // With a screen width of 480 the button starts at x = (480 - 160) / 2 = 160.
        int centerX = (this.f_96543_ - buttonWidth) / 2;

        // 画面の中央を基準に 70px 下にボタンを配置
        int centerY = (this.f_96544_ - buttonHeight) / 2 + 70;

        this.m_142416_(Button.m_253074_(Component.m_237113_(""), button -> {
            // isAgreed must be set before the TitleScreen opens, or Trigger would replace it with
            // this screen again.
            isAgreed = true;
            Minecraft.m_91087_().m_91152_(new TitleScreen());
        }).m_252987_(centerX, centerY, buttonWidth, buttonHeight).m_253136_());
    }

    private static void tryLoadImageFromResources() {
        Minecraft mc = Minecraft.m_91087_();
        // Checked in this order, and the first path that exists wins.
        String[] paths = {"textures/horror.JPG", "textures/horror.jpg", "textures/horror.png", "textures/horror.jpeg"};
        ResourceLocation resLoc = null;

        for (String path : paths) {
            // Every candidate path is looked up under the minecraft namespace.
            ResourceLocation checkLoc = ResourceLocation.m_135820_("minecraft:" + path);
            if (checkLoc != null && mc.m_91098_().m_213713_(checkLoc).isPresent()) {
                resLoc = checkLoc;
                break;
            }
        }

        if (resLoc != null && mc.m_91098_().m_213713_(resLoc).isPresent()) {
            // The stream closes itself; an IOException is swallowed and leaves customImageLocation
            // null, so the next m_7856_ retries.
            try (InputStream stream = mc.m_91098_().m_213713_(resLoc).get().m_215507_()) {
                NativeImage nativeImage = NativeImage.m_85058_(stream);
                if (nativeImage != null) {
                    DynamicTexture texture = new DynamicTexture(nativeImage);
                    // The texture is registered under the fixed name custom_horror_screen_img.
                    customImageLocation = mc.m_91097_().m_118490_("custom_horror_screen_img", texture);
                }
            } catch (IOException ignored) {}
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The black fill is all that shows when no image was loaded.
        graphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xFF000000);

        if (customImageLocation != null) {
            RenderSystem.setShader(GameRenderer::m_172817_);
            RenderSystem.setShaderTexture(0, customImageLocation);
            RenderSystem.enableBlend();

            Matrix4f matrix = graphics.m_280168_().m_85850_().m_252922_();
            BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();
            bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);

            // The four corners map texture (0,0) to the screen's top-left and (1,1) to its
            // bottom-right, so the image is stretched to the screen size without keeping its
            // aspect ratio.
            bufferbuilder.m_252986_(matrix, 0, this.f_96544_, 0).m_7421_(0, 1).m_5752_();
            bufferbuilder.m_252986_(matrix, this.f_96543_, this.f_96544_, 0).m_7421_(1, 1).m_5752_();
            bufferbuilder.m_252986_(matrix, this.f_96543_, 0, 0).m_7421_(1, 0).m_5752_();
            bufferbuilder.m_252986_(matrix, 0, 0, 0).m_7421_(0, 0).m_5752_();

            BufferUploader.m_231202_(bufferbuilder.m_231175_());
            RenderSystem.disableBlend();
        }
        // Called last so the button is drawn over the image.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class Trigger {
        @SubscribeEvent
        public static void onMenuOpen(ScreenEvent.Opening event) {
            if (event.getScreen() instanceof TitleScreen && !isAgreed) {
                event.setNewScreen(new HorrorAgreementScreen());
            }
        }
    }
}
