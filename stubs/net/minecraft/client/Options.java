// Stand-in for the game (Minecraft/Forge): Options, plain, written from the mod's calls: kept in options.txt (key:value lines) in the game folder.
package net.minecraft.client;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.main.Main;

public class Options {
    /** hideGui */
    public boolean f_92062_;
    private CameraType cameraType = CameraType.FIRST_PERSON;
    private final OptionInstance<Integer> framerateLimit = new OptionInstance<>(120);
    private final OptionInstance<Boolean> fullscreen = new OptionInstance<>(false);
    private final File file;

    public Options(File gameDir) {
        this.file = new File(gameDir, "options.txt");
        if (file.isFile()) load();
    }

    private void load() {
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim(), value = line.substring(colon + 1).trim();
                try {
                    switch (key) {
                        case "maxFps" -> framerateLimit.m_231514_(Integer.parseInt(value));
                        case "fullscreen" -> fullscreen.m_231514_(Boolean.parseBoolean(value));
                        case "hideGui" -> f_92062_ = Boolean.parseBoolean(value);
                        case "cameraType" -> cameraType = CameraType.valueOf(value);
                        default -> { }
                    }
                } catch (IllegalArgumentException bad) {
                    Main.say("warn options bad value " + line);
                }
            }
            Main.say("options loaded " + describe());
        } catch (IOException e) {
            Main.say("warn options not read: " + e.getMessage());
        }
    }

    /** getCameraType */
    public CameraType m_92176_() { return cameraType; }

    public void setCameraType(CameraType type) { cameraType = type; }

    /** framerateLimit */
    public OptionInstance<Integer> m_232035_() { return framerateLimit; }

    /** fullscreen */
    public OptionInstance<Boolean> m_231829_() { return fullscreen; }

    /** save: writes options.txt */
    public void m_92169_() {
        // Only these four keys are written, and they replace the whole file, so any other keys it
        // held are lost, whereas the game's save writes its full set of options.
        List<String> lines = List.of("maxFps:" + framerateLimit.m_231551_(), "fullscreen:" + fullscreen.m_231551_(),
                "hideGui:" + f_92062_, "cameraType:" + cameraType.name());
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
            Main.say("options saved maxFps=" + framerateLimit.m_231551_() + " fullscreen=" + fullscreen.m_231551_());
        } catch (IOException e) {
            Main.say("warn options not saved: " + e.getMessage());
        }
    }

    public String describe() {
        return "maxFps=" + framerateLimit.m_231551_() + " fullscreen=" + fullscreen.m_231551_() + " hideGui=" + f_92062_ + " camera=" + cameraType;
    }
}
