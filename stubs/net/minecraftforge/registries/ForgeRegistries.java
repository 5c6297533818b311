// Stand-in for the game (Minecraft/Forge): the registries the mod fills and reads (sound events, entity types), plain, written from the mod's calls.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;

public final class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(Keys.SOUND_EVENTS);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(Keys.ENTITY_TYPES);

    private ForgeRegistries() {
    }

    /** Glue: the registry named by a registry key, null when there is none. */
    @SuppressWarnings("unchecked")
    public static <T> IForgeRegistry<T> byKey(ResourceKey<T> key) {
        if (key.equals(Keys.SOUND_EVENTS)) return (IForgeRegistry<T>) SOUND_EVENTS;
        if (key.equals(Keys.ENTITY_TYPES)) return (IForgeRegistry<T>) ENTITY_TYPES;
        return null;
    }

    public static final class Keys {
        public static final ResourceKey<SoundEvent> SOUND_EVENTS =
                ResourceKey.registry(ResourceLocation.fromNamespaceAndPath("minecraft", "sound_event"));
        public static final ResourceKey<EntityType<?>> ENTITY_TYPES =
                ResourceKey.registry(ResourceLocation.fromNamespaceAndPath("minecraft", "entity_type"));

        private Keys() {
        }
    }
}
