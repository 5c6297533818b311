/*
 * Checks start-up as a whole. Game.start runs the loader, which must report the mod class and
 * collect the annotated subscribers. Four entity types must then each have default attributes and
 * a renderer, and three sounds must be registered under the minecraft namespace. Once singleplayer
 * is entered, the server dispatcher has four commands and the client connection's own dispatcher
 * has test_scream.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The loader finds the mod and start-up registers its entity types, sounds, attributes, renderers and commands. */
class ExampleModStartTest {
    @Test
    void loaderRegistersTheModsTypesSoundsAttributesRenderersAndCommands() {
        // The mark is taken before start so that the loader line written during start is counted.
        int mark = Game.mark();
        Game.start();
        assertEquals(1, Game.count(mark, "loader mod examplemod loaded: com.example.examplemod.ExampleMod,"));
        assertTrue(ModLoader.SUBSCRIBERS.contains(BedEvents.class));
        assertTrue(ModLoader.SUBSCRIBERS.contains(HorrorAgreementScreen.Trigger.class));
        for (String name : List.of("horror_creature", "sky_herobrine", "pnd_stalker", "monster_horse")) {
            // The entity types live in the examplemod namespace, unlike the sounds checked below.
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.fromNamespaceAndPath("examplemod", name));
            assertNotNull(type, name);
            assertNotNull(DefaultAttributes.get(type), name + " attributes");
            assertNotNull(EntityRenderDispatcher.rendererFor(type), name + " renderer");
        }
        for (String name : List.of("distant_scream", "horror_ambient", "horse_eat")) {
            assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.fromNamespaceAndPath("minecraft", name)), name);
        }
        Game.run("click", "click Singleplayer");
        // Server commands only exist once the world has been entered through the two menu clicks.
        assertTrue(Game.mc.server.dispatcher.rootNames().containsAll(
                List.of("spawnmonsterhorse", "skiptime", "testphase3", "testday2")));
        assertTrue(Game.mc.f_91074_.f_108617_.commands.rootNames().contains("test_scream"));
    }
}
