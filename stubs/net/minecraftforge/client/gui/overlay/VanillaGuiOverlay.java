// Stand-in for the game (Minecraft/Forge): the vanilla HUD overlays, ids "minecraft:<lower-case name>", plain, written from the mod's calls.
package net.minecraftforge.client.gui.overlay;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    VIGNETTE, SPYGLASS, HELMET, FROSTBITE, PORTAL, HOTBAR, CROSSHAIR, BOSS_EVENT_PROGRESS, PLAYER_HEALTH,
    ARMOR_LEVEL, FOOD_LEVEL, AIR_LEVEL, MOUNT_HEALTH, JUMP_BAR, EXPERIENCE_BAR, ITEM_NAME, SLEEP_FADE,
    POTION_ICONS, DEBUG_TEXT, TITLE_TEXT, RECORD_OVERLAY, SUBTITLES, SCOREBOARD, CHAT_PANEL, PLAYER_LIST;

    private final NamedGuiOverlay type;

    VanillaGuiOverlay() {
        this.type = new NamedGuiOverlay(ResourceLocation.fromNamespaceAndPath("minecraft", name().toLowerCase(Locale.ROOT)));
    }

    public ResourceLocation id() { return type.id(); }

    public NamedGuiOverlay type() { return type; }
}
