/*
 * Spends 300 ticks on day 2, then jumps one tick short of 57600 (48000 + 9600). That tick must log
 * the particles at the player and a 4-damage hit leaving 16 of 20 health.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Day 3 tick 9600 the player takes 4 damage and bleeds redstone particles. */
class HorrorThirdDayDamageEventTest {
    @Test
    void fourDamageAndBloodOnDayThree() {
        Game.world();
        Game.run("time set 24000", "tick 300", "time set 57599");
        int mark = Game.mark();
        Game.run("tick 1");
        assertTrue(Game.since(mark).contains("particles minecraft:block{minecraft:redstone_block} x15 at 0.50 65.00 0.50"), Game.since(mark).toString());
        assertEquals(1, Game.count(mark, "damage 1 4.0 health 16.0"));
    }
}
