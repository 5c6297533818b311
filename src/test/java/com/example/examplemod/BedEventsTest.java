/*
 * Checks the bed rule from start to end through Game commands. At night the first bed is refused
 * with an action-bar line until a mob is killed, and a pig summoned meanwhile runs off. After the
 * kill the same bed takes the player. Every count starts from one mark, so each expected line must
 * occur exactly once over the whole test.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;

/** The first bed is refused with "Убей кого нибудь", animals flee at night, a kill answers "Жертва принята." and the next bed works. */
class BedEventsTest {
    @Test
    void bedRefusedUntilASacrificeAnimalsFleeMeanwhile() {
        Game.world();
        Game.run("time set 13000");
        int mark = Game.mark();
        Game.run("sleep 1 64 1");
        assertEquals(1, Game.count(mark, "actionbar Убей кого нибудь"));
        assertEquals(1, Game.count(mark, "sleep refused OTHER_PROBLEM"));

        while (Game.mc.server.level.entities().size() < 2) Game.run("summon pig 3 64 3");
        Entity pig = Game.mc.server.level.entities().get(1);
        Game.run("tick 40");
        assertTrue(pig.m_20185_() > 6.0 && pig.m_20189_() > 6.0, "fled to " + pig.m_20182_());

        Game.run("summon zombie 2 64 2", "summon zombie 2 64 2");
        var zombies = Game.mc.server.level.entities().stream().filter(e -> e instanceof Zombie).toList();
        // Three hits go to the first zombie and twenty to the second, and a single acceptance line
        // is expected for the lot.
        for (int i = 0; i < 23; i++) Game.run("attack " + zombies.get(i < 3 ? 0 : 1).getId());
        assertEquals(1, Game.count(mark, "chat Жертва принята."));
        Game.run("sleep 1 64 1");
        assertEquals(1, Game.count(mark, "sleep Dev in bed at 1 64 1"));
    }
}
