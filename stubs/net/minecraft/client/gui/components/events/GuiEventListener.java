// Stand-in for the game (Minecraft/Forge): GuiEventListener, plain, written from the mod's calls.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
