// Stand-in for the game (Minecraft/Forge): MutableComponent, a text (its formatting is not kept), plain, written from the mod's calls.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;

    MutableComponent(String text) { this.text = text; }

    @Override public String getString() { return text; }

    /** withStyle: the text is kept as is; the stand-in draws no style. */
    public MutableComponent m_130940_(ChatFormatting format) {
        return this;
    }

    @Override public String toString() { return text; }
}
