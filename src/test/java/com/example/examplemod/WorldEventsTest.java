/*
 * Summons 200 cows and 200 zombies in creative mode on the first day and expects between 11 and 79
 * cow spawns, and no zombie spawn, to be reported cancelled. After the time is set to 24000, the
 * start of day 2, 200 more cows must show no cancellation at all.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** On the first day about one animal spawn in five is cancelled; monsters never, and from day 2 nothing. */
class WorldEventsTest {
    @Test
    void someAnimalSpawnsCancelledOnTheFirstDayOnly() {
        Game.world();
        Game.run("mode creative");
        int mark = Game.mark();
        for (int i = 0; i < 200; i++) Game.run("summon cow 5 64 5", "summon zombie 5 64 5");
        long cancelled = Game.count(mark, "summon minecraft:cow cancelled");
        assertTrue(cancelled > 10 && cancelled < 80, cancelled + " of 200");
        assertEquals(0, Game.count(mark, "summon minecraft:zombie cancelled"));

        Game.run("time set 24000");
        mark = Game.mark();
        for (int i = 0; i < 200; i++) Game.run("summon cow 5 64 5");
        assertEquals(0, Game.count(mark, "cancelled"));
    }
}
