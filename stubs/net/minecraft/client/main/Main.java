// Stand-in for the game: the start command. It loads the mods the way Forge does, fires the
// start-up events in Forge's order, opens the title screen, then reads typed lines from standard
// input, one action each, and prints one line per thing that happens.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraft.resources.ResourceLocation;

public class Main {
    /** Every line printed, for tests to read. */
    public static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());

    public static void say(String line) {
        LOG.add(line);
        System.out.println(line);
    }

    public static void main(String[] args) throws IOException {
        Minecraft mc = start(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (mc.running && (line = in.readLine()) != null) {
            TypedLines.run(mc, line.trim());
        }
        mc.m_91268_().close();
        say("game stopped");
        System.exit(0);
    }

    /** Start-up as Forge does it; returns the client with the title screen open. */
    public static Minecraft start(String... args) {
        File gameDir = new File("run");
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--gameDir")) gameDir = new File(args[i + 1]);
        }
        gameDir.mkdirs();
        Minecraft mc = new Minecraft(gameDir);
        EntityType.VANILLA.forEach((id, type) -> ForgeRegistries.ENTITY_TYPES.register(ResourceLocation.m_135820_(id), type));
        ModLoader.load();
        ModLoader.MOD_BUS.post(new RegisterEvent(ForgeRegistries.Keys.SOUND_EVENTS));
        ModLoader.MOD_BUS.post(new RegisterEvent(ForgeRegistries.Keys.ENTITY_TYPES));
        ModLoader.MOD_BUS.post(new EntityAttributeCreationEvent());
        ModLoader.MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        ModLoader.MOD_BUS.post(setup);
        setup.runWork();
        say("registered entity types: " + ForgeRegistries.ENTITY_TYPES.keys().stream().filter(k -> !k.getNamespace().equals("minecraft")).sorted(java.util.Comparator.comparing(Object::toString)).toList());
        say("registered sounds: " + ForgeRegistries.SOUND_EVENTS.keys().stream().sorted(java.util.Comparator.comparing(Object::toString)).toList());
        mc.m_91152_(new TitleScreen());
        return mc;
    }
}
