// Stand-in for the game (Minecraft/Forge): the vanilla HUD overlays, ids "minecraft:<lower-case name>", plain, written from the mod's calls.
package net.minecraftforge.client.gui.overlay;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    CROSSHAIR, HOTBAR, EXPERIENCE_BAR, CHAT_PANEL;

    private final NamedGuiOverlay type;

    VanillaGuiOverlay() {
        this.type = new NamedGuiOverlay(ResourceLocation.fromNamespaceAndPath("minecraft", name().toLowerCase(Locale.ROOT)));
    }

    public ResourceLocation id() { return type.id(); }

    public NamedGuiOverlay type() { return type; }
}
