package com.example.examplemod;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

/** On day 5, /spawnmonsterhorse, /testphase3, and looking at the horse in the look quest, even on its last tick: the chase ends the game process (run in a child). */
class DayFiveHorseHorrorChaseTest {
    @Test
    void lookingAtTheHorseEndsTheGameProcess() throws Exception {
        chase(id -> "use " + id + "\ntick 300\n");
    }

    @Test
    void lookingOnTheLookQuestsLastTickStillEndsInTheChase() throws Exception {
        chase(id -> "look 180 0\nuse " + id + "\ntick 1199\nlook 0 0\ntick 100\n");
    }

    /** Spawns the horse in phase 3 in a child game, types the lines made from its id, and expects the chase to end the process. */
    private static void chase(Function<String, String> afterSpawn) throws Exception {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main",
                "--gameDir", Files.createTempDirectory("chase").toString()).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(game.getInputStream(), UTF_8));
        List<String> lines = new ArrayList<>();
        try (Writer in = new OutputStreamWriter(game.getOutputStream(), UTF_8)) {
            in.write("click\nclick Singleplayer\nmode creative\ntime set 96000\ntick 1\n/spawnmonsterhorse\n/testphase3\n");
            in.flush();
            String line;
            while ((line = out.readLine()) != null && !line.equals("command /testphase3")) lines.add(line);
            String spawn = lines.get(lines.size() - 1);
            assertTrue(spawn.endsWith(" at 0.50 64.00 5.50"), spawn);
            String id = spawn.split(" ")[4];
            in.write(afterSpawn.apply(id) + "status\n");
            in.close();
            while ((line = out.readLine()) != null) lines.add(line);
            assertTrue(game.waitFor(60, TimeUnit.SECONDS));
            assertEquals(0, game.exitValue());
            assertTrue(lines.contains("entity removed " + id), String.join("\n", lines));
            assertFalse(lines.stream().anyMatch(l -> l.equals("game stopped") || l.startsWith("status")));
        }
    }
}
