// Stand-in for the game (Minecraft/Forge): ChatScreen, the chat input line, plain, written from the mod's calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class ChatScreen extends Screen {
    private static final int MAX_LENGTH = 256;
    private final StringBuilder input;

    public ChatScreen(String initial) {
        super(Component.m_237113_("Chat"));
        this.input = new StringBuilder(initial);
    }

    /** charTyped: appends an allowed chat character */
    public boolean m_5534_(char c, int modifiers) {
        // Characters are only appended at the end in this stub, with no cursor or selection,
        // unlike the game's chat box, which inserts them at the cursor.
        if (c < ' ' || c == 127 || c == '\u00a7' || input.length() >= MAX_LENGTH) return false;
        input.append(c);
        return true;
    }

    public String input() { return input.toString(); }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280509_(2, f_96544_ - 14, f_96543_ - 2, f_96544_ - 2, 0x80000000);
        if (minecraft != null) graphics.m_280056_(minecraft.f_91062_, input(), 4, f_96544_ - 12, 0xE0E0E0, true);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7043_() { return false; }

    @Override
    public String describe() { return super.describe() + " input \"" + input + "\""; }
}
