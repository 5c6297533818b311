/*
 * Summons a cow and a zombie on day 2 in creative mode, then reads the cow's head yaw,
 * m_146909_(), m_20184_() and f_267362_ speed after single ticks, moving the player and the time
 * between them.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.Vec3;

/** On day 2 the listed passive mobs are drawn still, head turned to stare at the player. */
class HorrorAnimalsClientTest {
    static LivingEntity find(Class<?> type) {
        // Throws NoSuchElementException when the server level holds no entity of the type.
        return (LivingEntity) Game.mc.server.level.entities().stream().filter(type::isInstance).findFirst().orElseThrow();
    }

    @Test
    void passiveMobsStareOnDayTwoOnly() {
        Game.world();
        Game.run("mode creative", "time set 24000", "summon cow 10.5 64 0.5", "summon zombie -9.5 64 0.5", "tick 1");
        LivingEntity cow = find(Cow.class);
        LivingEntity zombie = find(Zombie.class);
        // The cow is 10 along +x from the player at 0.5, 0.5: atan2(0, -10) is 180 degrees, minus
        // 90 gives 90.
        assertEquals(90.0F, cow.yHeadRot, 0.01F);
        assertTrue(cow.m_146909_() < 0);
        assertEquals(Vec3.f_82478_, cow.m_20184_());
        assertEquals(0.0F, cow.f_267362_.speed());
        assertEquals(0.0F, zombie.yHeadRot);
        Game.run("time set 0", "tp 0.5 64 10.5", "tick 1");
        assertEquals(90.0F, cow.yHeadRot, 0.01F);
        Game.run("time set 24000", "tick 1");
        // Back on day 2 with the player at 0.5, 10.5: atan2(10, -10) is 135 degrees, minus 90
        // gives 45.
        assertEquals(45.0F, cow.yHeadRot, 0.01F);
    }
}
