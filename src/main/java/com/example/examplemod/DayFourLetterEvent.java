/*
 * At tick 9000 of day four, every player in the ticking level gets a Items.f_42614_ stack named
 * Strange Note with one page of text in both hands. Whatever was held in a hand is first given to
 * m_7197_. letterGiven is static and shared by all levels; it blocks repeats for the rest of day
 * four and is re-armed on any day below 4.
 */
package com.example.examplemod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DayFourLetterEvent {
    private static boolean letterGiven = false;
    private static final int TRIGGER_TICK_LETTER = 9000;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;
        ServerLevel level = (ServerLevel) event.level;
        long time = level.m_46468_();
        long currentDay = (time / 24000L) + 1;
        int currentDayTick = (int)(time % 24000L);

        if (currentDay == 4) {
            if (!letterGiven && currentDayTick >= TRIGGER_TICK_LETTER) {
                letterGiven = true;
                for (Player player : level.m_6907_()) {
                    if (player instanceof ServerPlayer serverPlayer) {
                        giveHorrorLetterToHand(serverPlayer);
                    }
                }
            }
        } else if (currentDay < 4) {
            letterGiven = false;
        }
    }

    /**
     * Builds the stack once and puts a separate m_41777_ copy into each hand, so the two hands
     * never hold the same stack object.
     */
    private static void giveHorrorLetterToHand(ServerPlayer player) {
        ItemStack book = new ItemStack(Items.f_42614_);
        CompoundTag nbt = book.m_41784_();

        CompoundTag displayNbt = new CompoundTag();
        // The name is stored as a JSON text component with italic turned off.
        displayNbt.m_128359_("Name", "{\"text\":\"Strange Note\",\"italic\":false}");
        nbt.m_128365_("display", displayNbt);

        ListTag pages = new ListTag();
        pages.add(StringTag.m_129297_("Tomorrow a horse will come and give you 1 tasks."));
        nbt.m_128365_("pages", pages);

        book.m_41751_(nbt);

        // Предметы из рук выбрасываются на землю
        ItemStack mainHandItem = player.m_21120_(InteractionHand.MAIN_HAND);
        if (!mainHandItem.m_41619_()) {
            // The held item is copied before it goes to m_7197_. The hand is then overwritten
            // whether or not an item was there.
            player.m_7197_(mainHandItem.m_41777_(), false, false);
        }
        player.m_21008_(InteractionHand.MAIN_HAND, book.m_41777_());

        ItemStack offHandItem = player.m_21120_(InteractionHand.OFF_HAND);
        if (!offHandItem.m_41619_()) {
            player.m_7197_(offHandItem.m_41777_(), false, false);
        }
        player.m_21008_(InteractionHand.OFF_HAND, book.m_41777_());

        // Called once, after both hands have been set.
        player.f_36096_.m_38946_();
    }
}
