// Stand-in for the game (Minecraft/Forge): Button, plain, written from the mod's calls.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {
    @FunctionalInterface
    public interface OnPress {
        void onPress(Button button);
    }

    public final int x, y, width, height;
    /** active */
    public boolean f_93623_ = true;
    private final Component message;
    private final OnPress onPress;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
    }

    /** builder */
    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }

    /** getMessage */
    public Component m_6035_() { return message; }

    public String label() { return message.getString(); }

    /** A click: runs the action when the button is active. */
    public void onPress() {
        // Unlike the game's Button, whose onPress runs the action without checking active (that
        // check sits in its mouse-click handling), this stub skips the action while the button is
        // inactive.
        if (f_93623_) onPress.onPress(this);
    }

    /** render: records `button "<label>" x y w h active|inactive` */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Records one text line instead of drawing, and ignores the mouse position and
        // partialTick, so a button never shows a hover state.
        RenderSystem.record("button \"" + label() + "\" " + x + " " + y + " " + width + " " + height + " " + (f_93623_ ? "active" : "inactive"));
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, width = 150, height = 20;

        Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /** bounds */
        public Builder m_252987_(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        /** build */
        public Button m_253136_() { return new Button(x, y, width, height, message, onPress); }
    }
}
