// Stand-in for the game (Minecraft/Forge): TitleScreen, plain, written from the mod's calls: Singleplayer, Multiplayer, Mods, Options, Quit Game.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() { super(Component.m_237113_("Minecraft")); }

    @Override
    protected void m_7856_() {
        int left = f_96543_ / 2 - 100;
        int top = f_96544_ / 4 + 48;
        add("menu.singleplayer", left, top, 200);
        add("menu.multiplayer", left, top + 24, 200);
        add("fml.menu.mods", left, top + 48, 200);
        add("menu.options", left, top + 84, 98);
        add("menu.quit", left + 102, top + 84, 98);
    }

    private void add(String key, int x, int y, int width) {
        // Each button only passes its key to titleAction, whereas the game's buttons open their
        // screens or quit directly.
        m_142416_(Button.m_253074_(Component.m_237115_(key), b -> Minecraft.m_91087_().titleAction(key)).m_252987_(x, y, width, 20).m_253136_());
    }

    @Override
    public boolean m_7043_() { return false; }
}
