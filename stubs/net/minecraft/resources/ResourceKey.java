// Stand-in for the game (Minecraft/Forge): the key of an entry in a registry (or of a registry itself), plain, written from the mod's calls.
package net.minecraft.resources;

public final class ResourceKey<T> {
    private static final ResourceLocation ROOT = ResourceLocation.fromNamespaceAndPath("minecraft", "root");

    private final ResourceLocation registryName;
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation registryName, ResourceLocation location) {
        this.registryName = registryName;
        this.location = location;
    }

    /** Glue: the key naming a whole registry, e.g. minecraft:sound_event. */
    public static <T> ResourceKey<T> registry(ResourceLocation location) {
        return new ResourceKey<>(ROOT, location);
    }

    /** Glue: the key of an entry in the registry that the given key names. */
    public static <T> ResourceKey<T> of(ResourceKey<?> registry, ResourceLocation location) {
        return new ResourceKey<>(registry.location, location);
    }

    public ResourceLocation location() { return location; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceKey<?> k && k.registryName.equals(registryName) && k.location.equals(location);
    }

    @Override
    public int hashCode() { return 31 * registryName.hashCode() + location.hashCode(); }

    @Override
    public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}
