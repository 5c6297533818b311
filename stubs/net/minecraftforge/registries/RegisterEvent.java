// Stand-in for the game (Minecraft/Forge): MOD-bus event posted once per registry; register() fills that registry, plain, written from the mod's calls.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<?> registryKey;

    public RegisterEvent(ResourceKey<?> registryKey) {
        this.registryKey = registryKey;
    }

    public ResourceKey<?> getRegistryKey() { return registryKey; }

    /** Registers the value when the key is the registry this event is for; otherwise does nothing. */
    public <T> void register(ResourceKey<T> key, ResourceLocation name, Supplier<T> valueSupplier) {
        if (!key.equals(registryKey)) return;
        IForgeRegistry<T> registry = ForgeRegistries.byKey(key);
        if (registry == null) throw new IllegalStateException("no registry for " + key);
        registry.register(name, valueSupplier.get());
    }
}
