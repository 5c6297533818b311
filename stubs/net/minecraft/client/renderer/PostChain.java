// Stand-in for the game (Minecraft/Forge): PostChain, a loaded post-processing effect, plain, written from the mod's calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class PostChain {
    private final ResourceLocation location;

    public PostChain(ResourceLocation location) { this.location = location; }

    public String name() { return location.toString(); }
}
