// Stand-in for the game (Minecraft/Forge): a Forge registry of one kind of game object, plain, written from the mod's calls.
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    /** The registered holder of the value, empty when the value was never registered. */
    Optional<Holder<V>> getHolder(V value);

    void register(ResourceLocation name, V value);

    V getValue(ResourceLocation name);

    ResourceLocation getKey(V value);

    Set<ResourceLocation> keys();
}
