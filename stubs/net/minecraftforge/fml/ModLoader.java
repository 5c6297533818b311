// Stand-in for the game (Forge's mod loader, FML): finds every META-INF/mods.toml on the class path,
// reads its mod ids, scans the classes beside it for the @Mod class and the @Mod.EventBusSubscriber
// classes of each mod, constructs the mod and registers the subscribers' static handlers.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.main.Main;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class ModLoader {
    /** The MOD bus; Forge keeps one per mod, the stand-in one for all. */
    public static final EventBus MOD_BUS = new EventBus();
    public static final List<Class<?>> SUBSCRIBERS = new ArrayList<>();

    public static void load() {
        ClassLoader loader = ModLoader.class.getClassLoader();
        try {
            Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
            for (URL url : Collections.list(tomls)) {
                List<String> ids = readModIds(url);
                List<String> classes = classesBeside(url);
                for (String modId : ids) {
                    loadMod(loader, modId, classes);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("mod loading failed", e);
        }
    }

    private static List<String> readModIds(URL toml) throws IOException {
        try (Reader reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
            Config config = new TomlParser().parse(reader);
            List<Config> mods = config.get("mods");
            List<String> ids = new ArrayList<>();
            if (mods != null) {
                for (Config mod : mods) ids.add(mod.get("modId"));
            }
            return ids;
        }
    }

    /** Class names under the root that holds this META-INF/mods.toml (a folder or a jar). */
    private static List<String> classesBeside(URL toml) throws IOException {
        String text = toml.toString();
        String rootText = text.substring(0, text.length() - "META-INF/mods.toml".length());
        Path root;
        FileSystem jar = null;
        if (rootText.startsWith("jar:")) {
            jar = FileSystems.newFileSystem(URI.create(rootText.substring(0, rootText.indexOf("!/"))), Collections.emptyMap());
            root = jar.getPath("/");
        } else {
            root = Paths.get(URI.create(rootText));
        }
        try (Stream<Path> files = Files.walk(root)) {
            List<String> names = new ArrayList<>();
            files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                String rel = root.relativize(p).toString().replace('\\', '/');
                names.add(rel.substring(0, rel.length() - ".class".length()).replace('/', '.'));
            });
            Collections.sort(names);
            return names;
        } finally {
            if (jar != null) jar.close();
        }
    }

    private static void loadMod(ClassLoader loader, String modId, List<String> classNames) {
        Class<?> modClass = null;
        int handlers = 0;
        for (String name : classNames) {
            Class<?> type;
            try {
                type = Class.forName(name, false, loader);
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) modClass = type;
            Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !sub.modid().equals(modId)) continue;
            // FMLEnvironment.dist is fixed to CLIENT in these stubs, so a subscriber that lists
            // only DEDICATED_SERVER is never registered here, unlike in the game, where a
            // dedicated server registers it.
            if (!Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) continue;
            EventBus bus = sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS;
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                        && method.getParameterCount() == 1) {
                    bus.register(method);
                    handlers++;
                }
            }
            SUBSCRIBERS.add(type);
        }
        if (modClass == null) throw new IllegalStateException("no @Mod class for mod " + modId);
        try {
            modClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not construct mod " + modId, e);
        }
        Main.say("loader mod " + modId + " loaded: " + modClass.getName() + ", " + SUBSCRIBERS.size()
                + " subscriber classes, " + handlers + " handlers");
    }
}
