/*
 * Checks the day-4 stalker. Time 75590 plus 10 ticks is 75600, which is day 4 tick 3600 because
 * day 4 starts at 72000, and one stalker appears then with its ambient sound. Attacks must neither
 * damage nor remove it. Each stalker, including one summoned by command, is removed when the
 * player faces it, and each removal stops one sound.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Entity;

/** Day 4 tick 3600 the stalker 8 blocks behind with its sound, attacks cancelled, gone with its sound when looked at; one that joins later is tracked beside it. */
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

        // The tick after the attack lets any damage be processed before the zero count.
        Game.run("attack " + stalker.getId(), "tick 1");
        assertEquals(0, Game.count(mark, "damage"));
        assertFalse(stalker.isRemoved());
        Game.run("summon examplemod:pnd_stalker 10.5 64 0.5");
        Entity second = Game.mc.server.level.entities().stream()
                .filter(e -> e instanceof DayFiveHorror.CustomStalkerMonster && e != stalker).findFirst().orElseThrow();
        // Yaw -90 faces the second stalker at x 10.5 only, so it goes while the first stays; yaw
        // 180 then faces the first at z -6.5.
        Game.run("look -90 0", "tick 1");
        assertTrue(second.isRemoved());
        assertFalse(stalker.isRemoved());
        Game.run("look 180 0", "tick 1");
        assertTrue(stalker.isRemoved());
        // Two stop lines are expected, one for each removed stalker.
        assertEquals(2, Game.count(mark, "sound stop minecraft:horror_ambient HOSTILE"));
    }
}
