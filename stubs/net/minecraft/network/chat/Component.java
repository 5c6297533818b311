// Stand-in for the game (Minecraft/Forge): Component, a chat text, plain, written from the mod's calls.
package net.minecraft.network.chat;

import java.util.Map;

public interface Component {
    /** The en_us text of the translation keys the stand-in uses; other keys show the key itself. */
    Map<String, String> EN_US = Map.of(
            "menu.singleplayer", "Singleplayer",
            "menu.multiplayer", "Multiplayer",
            "fml.menu.mods", "Mods",
            "menu.options", "Options...",
            "menu.quit", "Quit Game");

    String getString();

    /** literal */
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }

    /** translatable */
    static MutableComponent m_237115_(String key) { return new MutableComponent(EN_US.getOrDefault(key, key)); }
}
