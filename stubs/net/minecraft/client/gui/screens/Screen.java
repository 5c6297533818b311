// Stand-in for the game (Minecraft/Forge): Screen, plain, written from the mod's calls.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen implements GuiEventListener {
    protected final Component title;
    protected Minecraft minecraft;
    /** width */
    public int f_96543_;
    /** height */
    public int f_96544_;
    private final List<GuiEventListener> children = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    /** Opens at the given gui-scaled size: clears the widgets and builds them again. */
    public void init(Minecraft mc, int width, int height) {
        this.minecraft = mc;
        this.f_96543_ = width;
        this.f_96544_ = height;
        children.clear();
        m_7856_();
    }

    /** init: adds the widgets */
    protected void m_7856_() { }

    /** addRenderableWidget */
    protected <T extends GuiEventListener> T m_142416_(T widget) {
        children.add(widget);
        return widget;
    }

    /** render: draws each button */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Only children that are Buttons are drawn; the game's Screen renders every renderable
        // widget added to it.
        for (Button button : buttons()) button.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    /** isPauseScreen */
    public boolean m_7043_() { return true; }

    public List<GuiEventListener> children() { return children; }

    public List<Button> buttons() {
        List<Button> buttons = new ArrayList<>();
        for (GuiEventListener child : children) if (child instanceof Button b) buttons.add(b);
        return buttons;
    }

    public String describe() {
        StringBuilder s = new StringBuilder(getClass().getSimpleName());
        if (!title.getString().isEmpty()) s.append(" \"").append(title.getString()).append('"');
        s.append(" buttons [");
        List<Button> buttons = buttons();
        for (int i = 0; i < buttons.size(); i++) {
            s.append(i > 0 ? ", " : "").append('"').append(buttons.get(i).label()).append("\" ").append(buttons.get(i).f_93623_ ? "active" : "inactive");
        }
        return s.append(']').toString();
    }
}
