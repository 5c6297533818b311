// Stand-in for the game (Minecraft/Forge): GuiEventListener, plain, written from the mod's calls.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    /** charTyped */
    default boolean m_5534_(char c, int modifiers) { return false; }
}
