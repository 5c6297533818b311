// Stand-in for the game (Minecraft/Forge): a HUD overlay known by its id, plain, written from the mod's calls.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public final class NamedGuiOverlay {
    private final ResourceLocation id;

    public NamedGuiOverlay(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation id() { return id; }

    @Override
    public String toString() { return id.toString(); }
}
