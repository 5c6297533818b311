// Stand-in for the game (Minecraft/Forge): ResourceManager, reads assets/<namespace>/<path> from the class path, plain, written from the mod's calls.
package net.minecraft.server.packs.resources;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    /** getResource: the first pack on the class path that has the file. */
    Optional<Resource> m_213713_(ResourceLocation location);

    /** Every pack's copy of the file, in class path order (the game merges sounds.json this way). */
    List<Resource> allOf(ResourceLocation location);

    /** The namespaces found under assets/ on the class path. */
    Set<String> namespaces();

    static ResourceManager classpath() { return new Classpath(); }

    final class Classpath implements ResourceManager {
        private final ClassLoader loader = ResourceManager.class.getClassLoader();

        private static String file(ResourceLocation l) { return "assets/" + l.getNamespace() + "/" + l.m_135815_(); }

        @Override public Optional<Resource> m_213713_(ResourceLocation location) {
            URL url = loader.getResource(file(location));
            return url == null ? Optional.empty() : Optional.of(new Resource(url));
        }

        @Override public List<Resource> allOf(ResourceLocation location) {
            List<Resource> list = new ArrayList<>();
            try {
                for (URL url : Collections.list(loader.getResources(file(location)))) list.add(new Resource(url));
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return list;
        }

        @Override public Set<String> namespaces() {
            Set<String> names = new TreeSet<>();
            try {
                // Only folders named assets on the class path are scanned, whereas the game's
                // manager takes its namespaces from the resource packs it has loaded.
                for (URL url : Collections.list(loader.getResources("assets"))) {
                    if (url.getProtocol().equals("file")) {
                        File[] dirs = new File(url.toURI()).listFiles(File::isDirectory);
                        if (dirs != null) for (File d : dirs) names.add(d.getName());
                    } else if (url.getProtocol().equals("jar")) {
                        Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                        for (JarEntry e : Collections.list(entries)) {
                            String[] parts = e.getName().split("/");
                            if (parts.length > 2 && parts[0].equals("assets")) names.add(parts[1]);
                        }
                    }
                }
            } catch (IOException | java.net.URISyntaxException e) {
                throw new IllegalStateException("cannot list the class path assets", e);
            }
            return names;
        }
    }
}
