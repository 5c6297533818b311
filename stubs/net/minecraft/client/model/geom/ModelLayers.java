// Stand-in for the game (Minecraft/Forge): ModelLayers, plain, written from the mod's calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    /** PLAYER */
    public static final ModelLayerLocation f_171162_ = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minecraft", "player"), "main");
    /** PIG */
    public static final ModelLayerLocation f_171205_ = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minecraft", "pig"), "main");
}
