package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Day 4 tick 11400, the fake advancement line and a low thunder at the player. */
class DayFourAdvancementEventTest {
    @Test
    void advancementLineAndSound() {
        Game.world();
        Game.run("mode creative", "time set 83399");
        int mark = Game.mark();
        Game.run("tick 1", "tick 100");
        assertEquals(1, Game.count(mark, "chat Dev has made the advancement §a[Strange World]§r"));
        assertEquals(1, Game.count(mark, "sound play minecraft:entity.lightning_bolt.thunder AMBIENT at 0.5 64.0 0.5 vol 1.00 pitch 0.50"));
    }
}
