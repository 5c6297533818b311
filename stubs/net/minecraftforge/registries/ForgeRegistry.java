// Stand-in for the game (Minecraft/Forge): the map-backed registry behind ForgeRegistries, plain, written from the mod's calls.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<V> key;
    private final Map<ResourceLocation, Holder.Reference<V>> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> names = new IdentityHashMap<>();

    public ForgeRegistry(ResourceKey<V> key) {
        this.key = key;
    }

    @Override
    public Optional<Holder<V>> getHolder(V value) {
        ResourceLocation name = names.get(value);
        return name == null ? Optional.empty() : Optional.of(byName.get(name));
    }

    @Override
    public void register(ResourceLocation name, V value) {
        // This stub has no freeze check, so a registration made at any time succeeds here, while a
        // Forge registry locks after its register events and throws on an entry added too late.
        if (byName.containsKey(name)) throw new IllegalStateException("duplicate registration of " + name + " in " + key.location());
        if (value == null) throw new IllegalArgumentException("null value registered as " + name);
        byName.put(name, new Holder.Reference<>(value));
        names.put(value, name);
    }

    @Override
    public V getValue(ResourceLocation name) {
        Holder.Reference<V> holder = byName.get(name);
        return holder == null ? null : holder.m_203334_();
    }

    @Override
    public ResourceLocation getKey(V value) { return names.get(value); }

    @Override
    public Set<ResourceLocation> keys() { return Collections.unmodifiableSet(byName.keySet()); }
}
