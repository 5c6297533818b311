/*
 * Summons two zombies, attacks them in turn and counts "damage" lines after each attack to find
 * which hit removes its target.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The players' third hit, on any creature, erases it instead of hurting it; once. */
class HorrorVanishEventTest {
    @Test
    void thirdHitErasesTheVictimOnce() {
        Game.world();
        Game.run("mode creative", "summon zombie 3 64 3", "summon zombie -3 64 3");
        var zombies = Game.mc.server.level.entities().stream().filter(e -> e.getType().id().equals("minecraft:zombie")).toList();
        int mark = Game.mark();
        Game.run("attack " + zombies.get(0).getId(), "attack " + zombies.get(1).getId());
        assertEquals(2, Game.count(mark, "damage"));
        // The third attack overall lands on the first zombie again. It is removed and no damage
        // line is added, so the count stays 2.
        Game.run("attack " + zombies.get(0).getId());
        assertTrue(zombies.get(0).isRemoved());
        assertEquals(2, Game.count(mark, "damage"));
        // The fourth attack damages as usual, so the erasing happens only once.
        Game.run("attack " + zombies.get(1).getId());
        assertEquals(3, Game.count(mark, "damage"));
    }
}
