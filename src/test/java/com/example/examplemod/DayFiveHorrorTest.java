package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 29: day 4 tick 3600 the stalker 8 blocks behind with its sound, attacks cancelled, gone with its sound when looked at. */
class DayFiveHorrorTest {
    @Test
    void stalkerBehindUnhurtAndGoneWhenLookedAt() {
        Game.world();
        Game.run("mode creative", "time set 75590");
        int mark = Game.mark();
        Game.run("tick 10");
        DayFiveHorror.CustomStalkerMonster stalker = (DayFiveHorror.CustomStalkerMonster) Game.mc.server.level.entities().stream()
                .filter(e -> e instanceof DayFiveHorror.CustomStalkerMonster).findFirst().orElseThrow();
        assertEquals(0.5, stalker.m_20185_());
        assertEquals(-6.5, stalker.m_20189_());
        assertEquals(1, Game.count(mark, "sound play minecraft:horror_ambient HOSTILE at 0.5 64.0 -6.5"));

        Game.run("attack " + stalker.getId(), "tick 1");
        assertEquals(0, Game.count(mark, "damage"));
        assertFalse(stalker.isRemoved());
        Game.run("look 180 0", "tick 1");
        assertTrue(stalker.isRemoved());
        assertEquals(1, Game.count(mark, "sound stop minecraft:horror_ambient HOSTILE"));
    }
}
