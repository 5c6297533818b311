// Stand-in for the game (Minecraft/Forge): Font, plain, written from the mod's calls: every character is 6 pixels wide, lines 9 high.
package net.minecraft.client.gui;

public class Font {
    public static final int CHAR_WIDTH = 6;

    public Font() { }

    /** width */
    public int m_92895_(String text) { return text.codePointCount(0, text.length()) * CHAR_WIDTH; }
}
