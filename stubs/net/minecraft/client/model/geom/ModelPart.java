// Stand-in for the game (Minecraft/Forge): ModelPart, a baked model layer (no geometry is kept), plain, written from the mod's calls.
package net.minecraft.client.model.geom;

public class ModelPart {
    public ModelPart(ModelLayerLocation layer) { }
}
