package com.example.examplemod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.main.TypedLines;

/** Starts the stand-in game through the loader as the start command does, and types lines into it. */
final class Game {
    static Minecraft mc;

    private Game() {
    }

    /** A fresh game in a new game folder, at the screen start-up leaves open. */
    static Minecraft start() {
        try {
            mc = Main.start("--gameDir", Files.createTempDirectory("game").toString());
            return mc;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A fresh game, agreement accepted and the world entered. */
    static Minecraft world() {
        start();
        run("click", "click Singleplayer");
        return mc;
    }

    static void run(String... lines) {
        for (String line : lines) TypedLines.run(mc, line);
    }

    static int mark() {
        return Main.LOG.size();
    }

    /** The lines printed since the mark. */
    static List<String> since(int mark) {
        synchronized (Main.LOG) {
            return new ArrayList<>(Main.LOG.subList(mark, Main.LOG.size()));
        }
    }

    /** How many lines since the mark contain the text. */
    static long count(int mark, String text) {
        return since(mark).stream().filter(line -> line.contains(text)).count();
    }
}
