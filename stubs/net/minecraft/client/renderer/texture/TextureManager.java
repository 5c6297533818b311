// Stand-in for the game (Minecraft/Forge): TextureManager, plain, written from the mod's calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<String, Integer> counters = new HashMap<>();

    /** register(String, DynamicTexture): registered as minecraft:dynamic/<name>_<n> */
    public ResourceLocation m_118490_(String name, DynamicTexture texture) {
        int n = counters.merge(name, 1, Integer::sum);
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath("minecraft", "dynamic/" + name + "_" + n);
        Main.say("texture " + location + " " + texture.image().width() + "x" + texture.image().height());
        return location;
    }
}
