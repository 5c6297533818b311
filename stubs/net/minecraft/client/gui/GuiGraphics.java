// Stand-in for the game (Minecraft/Forge): GuiGraphics, plain, written from the mod's calls. Records rectangles and strings in RenderSystem.FRAME.
package net.minecraft.client.gui;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public GuiGraphics() { }

    /** pose */
    public PoseStack m_280168_() { return pose; }

    /** fill: records `fill x1 y1 x2 y2 #AARRGGBB` in screen coordinates */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        Matrix4f m = pose.m_85850_().m_252922_();
        Vector3f a = m.transformPosition(new Vector3f(Math.min(x1, x2), Math.min(y1, y2), 0));
        Vector3f b = m.transformPosition(new Vector3f(Math.max(x1, x2), Math.max(y1, y2), 0));
        RenderSystem.record("fill " + RenderSystem.num(a.x) + " " + RenderSystem.num(a.y) + " " + RenderSystem.num(b.x) + " "
                + RenderSystem.num(b.y) + " " + RenderSystem.color(color));
    }

    /** drawString: records `text "<s>" x y #AARRGGBB scale <s>`; returns the end x */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        // as the game's font does: a colour with (almost) no alpha is drawn opaque
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        Matrix4f m = pose.m_85850_().m_252922_();
        Vector3f p = m.transformPosition(new Vector3f(x, y, 0));
        float scale = m.getScale(new Vector3f()).x;
        RenderSystem.record("text \"" + text + "\" " + RenderSystem.num(p.x) + " " + RenderSystem.num(p.y) + " "
                + RenderSystem.color(color) + " scale " + RenderSystem.num(scale));
        return x + font.m_92895_(text) + (shadow ? 1 : 0);
    }
}
