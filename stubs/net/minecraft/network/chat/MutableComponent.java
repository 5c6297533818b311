// Stand-in for the game (Minecraft/Forge): MutableComponent, a text with its formatting, plain, written from the mod's calls.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final List<ChatFormatting> formats = new ArrayList<>();

    MutableComponent(String text) { this.text = text; }

    @Override public String getString() { return text; }

    /** withStyle: the text is kept as is, the formatting is added to its style. */
    public MutableComponent m_130940_(ChatFormatting format) {
        formats.add(format);
        return this;
    }

    public List<ChatFormatting> formats() { return formats; }

    @Override public String toString() { return text; }
}
