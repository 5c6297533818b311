// Stand-in for the game (Minecraft/Forge): RenderType, plain, written from the mod's calls: a render type name and its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private final String name;
    private final ResourceLocation texture;

    public RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    /** entityCutoutNoCull */
    public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }

    public String name() { return name; }

    public ResourceLocation texture() { return texture; }

    @Override public String toString() { return name + " " + texture; }
}
