/*
 * Checks that damage to the player makes a burst of redstone-block particles at the player, while
 * damage to a mob makes none.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** A hurt player bleeds 15 redstone-block particles; a hurt mob does not. */
class BloodTrailTest {
    @Test
    void onlyHurtPlayersBleed() {
        Game.world();
        Game.run("tp 3 64 3");
        int mark = Game.mark();
        Game.run("hurt 2");
        // The player stands at 3 64 3 after the teleport, and the particles are expected one block
        // higher, at 65.
        assertEquals(1, Game.count(mark, "particles minecraft:block{minecraft:redstone_block} x15 at 3.00 65.00 3.00"));
        Game.run("summon minecraft:zombie 20 64 20");
        int zombie = Game.mc.server.level.entities().stream().filter(e -> e.describe().startsWith("minecraft:zombie")).findFirst().orElseThrow().getId();
        // A fresh mark before the attack keeps the player's earlier particles out of the zero
        // count below.
        mark = Game.mark();
        Game.run("attack " + zombie);
        assertEquals(1, Game.count(mark, "damage " + zombie));
        assertEquals(0, Game.count(mark, "particles"));
    }
}
