package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Day 4 tick 12545, the title "Ложись спать" with its timing reaches the player. */
class DayFourSleepEventTest {
    @Test
    void sleepTitleReachesThePlayer() {
        Game.world();
        Game.run("mode creative", "time set 84543", "tick 1");
        int mark = Game.mark();
        assertEquals(0, Game.count(0, "title §4"));
        Game.run("tick 1", "tick 100");
        assertEquals(1, Game.count(mark, "title §4Ложись спать (fade in 10, stay 80, fade out 20)"));
    }
}
