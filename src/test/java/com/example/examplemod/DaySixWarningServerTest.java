/*
 * Checks the server side of day 6. A walk and a jump are first measured on day 1 as a baseline.
 * From time 120000 an open chest menu is closed and the player's motion is zeroed, and the same
 * walk and jump must then fall well short.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.phys.Vec3;

/** Server part: from day 6 players are held still and an open container is closed. */
class DaySixWarningServerTest {
    @Test
    void daySixHoldsPlayersAndClosesContainers() {
        Game.world();
        ServerPlayer player = Game.mc.server.player;
        Game.run("mode creative", "look 90 0", "keys forward", "tick 20", "keys none");
        // Facing yaw 90 moves the player towards negative x, so the distance walked is 0.5 minus
        // the new position.
        double dayOneWalk = 0.5 - player.m_20185_();
        Game.run("keys jump", "tick 3");
        assertTrue(player.m_20186_() > 64.5);
        Game.run("keys none", "tick 30");
        // Opens a chest menu so that day 6 has a container to close.
        player.f_36096_ = new AbstractContainerMenu("chest");
        int mark = Game.mark();
        Game.run("time set 120000", "tick 2");
        assertEquals(1, Game.count(mark, "screen container closed"));
        assertSame(player.f_36095_, player.f_36096_);
        assertEquals(Vec3.f_82478_, player.m_20184_());
        assertTrue(player.f_19864_);
        double x = player.m_20185_();
        Game.run("keys forward", "tick 20", "keys none");
        double daySixWalk = x - player.m_20185_();
        // Less than 60% of the day-1 distance counts as held. On day 1 the jump passed 64.5; on
        // day 6 it must stay at or below 64.42.
        assertTrue(daySixWalk < 0.6 * dayOneWalk, "day 6 walk " + daySixWalk + ", day 1 walk " + dayOneWalk);
        Game.run("keys jump", "tick 3");
        assertTrue(player.m_20186_() <= 64.42, "y " + player.m_20186_());
    }
}
