package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** An iron golem joining the world gets a player-target goal and targets the survival player. */
class GolemEventsTest {
    @Test
    void ironGolemTargetsThePlayer() {
        Game.world();
        int mark = Game.mark();
        Game.run("summon iron_golem 5 64 5", "tick 1");
        assertEquals(1, Game.count(mark, "target 3 -> 1"));
    }
}
