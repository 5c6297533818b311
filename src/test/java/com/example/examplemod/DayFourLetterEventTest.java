/*
 * Checks the note event at 80999 plus 1 tick, which is day 4 tick 9000. The stack in each hand is
 * dropped into the world as an item entity, and both hands then hold a writable book named
 * "Strange Note" that carries the horse message.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Day 4 tick 9000, the "Strange Note" book in both hands, the held stacks dropped. */
class DayFourLetterEventTest {
    @Test
    void noteInBothHandsHeldItemsDropped() {
        Game.world();
        Game.run("mode creative", "hold porkchop 3");
        ServerPlayer player = Game.mc.server.player;
        // A stick in the off hand makes the drop from both hands visible, next to the three
        // porkchops in the main hand.
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.byId("stick")));
        Game.run("time set 80999");
        int mark = Game.mark();
        Game.run("tick 1");
        assertEquals(1, Game.count(mark, "drop minecraft:porkchop x3"));
        assertEquals(1, Game.count(mark, "drop minecraft:stick x1"));
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack book = Game.mc.f_91074_.m_21120_(hand);
            assertEquals("minecraft:writable_book x1 \"Strange Note\"", book.describe());
            assertTrue(book.getTag().get("pages").toString().contains("Tomorrow a horse will come and give you 1 tasks."));
        }
        // Exactly one change is sent through the player's menu for both hands together.
        assertEquals(1, player.f_36096_.changesSent());
        // Two item entities are expected, one for each dropped stack.
        assertEquals(2, Game.mc.server.level.entities().stream().filter(e -> e.describe().startsWith("minecraft:item")).count());
    }
}
