package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** After 3600 survival ticks (creative ticks do not count) a lit creeper targeting the player appears 2 blocks behind. */
class CreeperScreamerTest {
    @Test
    void litCreeperBehindAfterThreeMinutesOfSurvival() {
        Game.world();
        Game.run("mode creative", "tick 100", "mode survival", "look 90 0", "tick 3599");
        int mark = Game.mark();
        assertEquals(0, Game.count(0, "minecraft:creeper"));
        Game.run("tick 1");
        assertEquals(1, Game.count(mark, "entity spawn minecraft:creeper id 3 at 2.50 64.00 0.50"));
        assertEquals(1, Game.count(mark, "target 3 -> 1"));
        assertEquals(1, Game.count(mark, "entity 3 ignited"));
    }
}
