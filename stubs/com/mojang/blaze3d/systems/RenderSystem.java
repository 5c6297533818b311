// Stand-in for the game (Minecraft/Forge): RenderSystem, plain, written from the mod's calls. Nothing is drawn: what would be drawn is recorded in FRAME.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    /** The lines recorded for the frame being drawn. */
    public static final List<String> FRAME = new ArrayList<>();
    private static ShaderInstance shader;
    private static final ResourceLocation[] textures = new ResourceLocation[12];

    public static void beginFrame() { FRAME.clear(); }

    public static void record(String line) { FRAME.add(line); }

    public static void setShader(Supplier<ShaderInstance> supplier) { shader = supplier.get(); }

    public static ShaderInstance getShader() { return shader; }

    public static void setShaderTexture(int unit, ResourceLocation texture) { textures[unit] = texture; }

    public static ResourceLocation getShaderTexture(int unit) { return textures[unit]; }

    public static void enableBlend() {}

    public static void disableBlend() {}

    public static void defaultBlendFunc() {}

    /** A number for a record line: whole numbers without decimals, others with two. */
    public static String num(double v) {
        if (Math.abs(v - Math.rint(v)) < 1e-4) return Long.toString((long) Math.rint(v));
        return String.format(Locale.ROOT, "%.2f", v);
    }

    public static String color(int argb) { return String.format("#%08X", argb); }
}
