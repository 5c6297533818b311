/*
 * Summons a cow and a zombie on day 2, then calls m_21573_().m_26519_(5, 64, 20, 1.0) on the cow
 * and runs 20 ticks. It checks the cow's z and the goals in f_21345_.m_148105_(), then repeats the
 * call on day 3.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Zombie;

/** On day 2 the listed mobs get one StrictStopGoal and stand still; monsters do not, and from day 3 they walk again. */
class HorrorAnimalsEventTest {
    @Test
    void listedMobsStandStillOnDayTwoOnly() {
        Game.world();
        Game.run("mode creative", "time set 24000", "summon cow 5 64 5", "summon zombie -5 64 5");
        Cow cow = (Cow) Game.mc.server.level.entities().stream().filter(e -> e instanceof Cow).findFirst().orElseThrow();
        Zombie zombie = (Zombie) Game.mc.server.level.entities().stream().filter(e -> e instanceof Zombie).findFirst().orElseThrow();
        cow.m_21573_().m_26519_(5, 64, 20, 1.0);
        Game.run("tick 20");
        // z must stay exactly 5.0, the summon value, through all 20 ticks.
        assertEquals(5.0, cow.m_20189_());
        assertEquals(1, cow.f_21345_.m_148105_().size());
        // Only one goal may be listed, and it is matched by simple class name.
        assertEquals("StrictStopGoal", cow.f_21345_.m_148105_().iterator().next().m_26015_().getClass().getSimpleName());
        assertTrue(zombie.f_21345_.m_148105_().isEmpty());

        // 48000 is day 3, where the same call must carry the cow past z 9 within 20 ticks.
        Game.run("time set 48000");
        cow.m_21573_().m_26519_(5, 64, 20, 1.0);
        Game.run("tick 20");
        assertTrue(cow.m_20189_() > 9.0, "walks on day 3: " + cow.m_20189_());
    }
}
