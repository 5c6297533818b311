/*
 * Gives each player one new Items.f_42752_ stack in the main inventory when day 3 is seen. The
 * stack goes into the first empty slot from 9 to 35. If none is empty, the first slot holding one
 * of five listed items is emptied by dropping its stack, and the new stack goes there. If no such
 * slot exists, slot 9's stack is dropped instead. Levels are tracked by their m_46472_ key, not by
 * one shared flag.
 */
package com.example.examplemod;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HorrorThirdDayEvent {

    /**
     * Given as soon as day 3 is seen, whatever the tick, by each level to its own players. It is
     * reset only before day 3.
     */
    private static final Set<ResourceKey<Level>> discGivenLevels = new HashSet<>();

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;

        ServerLevel level = (ServerLevel) event.level;

        long time = level.m_46468_();
        long currentDay = (time / 24000L) + 1;

        if (currentDay == 3) {

            // The key is added before the players are served. A level with no players at that
            // moment is still marked, so players who join later on day 3 receive nothing.
            if (!discGivenLevels.contains(level.m_46472_())) {
                discGivenLevels.add(level.m_46472_());

                for (Player player : level.m_6907_()) {
                    // A new ItemStack is made per player, so no stack object is shared between
                    // inventories.
                    ItemStack horrorDisc = new ItemStack(Items.f_42752_);

                    int targetSlot = -1;

                    // Slots 9 to 35 are the 27 main inventory slots; hotbar slots 0 to 8 are never
                    // used.
                    for (int i = 9; i < 36; i++) {
                        if (player.m_150109_().m_8020_(i).m_41619_()) {
                            targetSlot = i;
                            break;
                        }
                    }

                    if (targetSlot != -1) {
                        player.m_150109_().m_6836_(targetSlot, horrorDisc);
                    }
                    else {
                        int trashSlot = -1;

                        for (int i = 9; i < 36; i++) {
                            ItemStack item = player.m_150109_().m_8020_(i);
                            if (item.m_150930_(Items.f_42329_) || item.m_150930_(Items.f_42594_) ||
                                    item.m_150930_(Items.f_41832_) || item.m_150930_(Items.f_42398_) ||
                                    item.m_150930_(Items.f_42064_)) {
                                trashSlot = i;
                                break;
                            }
                        }

                        if (trashSlot != -1) {
                            // ゴミアイテムを投げる
                            player.m_36176_(player.m_150109_().m_7407_(trashSlot, 64), false);
                            player.m_150109_().m_6836_(trashSlot, horrorDisc);
                        }
                        else {
                            // メインインベントリの最初のスロット（9）にあるアイテムを投げる
                            player.m_36176_(player.m_150109_().m_7407_(9, 64), false);
                            player.m_150109_().m_6836_(9, horrorDisc);
                        }
                    }
                }
            }
        } else if (currentDay < 3) {
            // Any level seen before day 3 clears the whole set, which re-arms every other level
            // too.
            discGivenLevels.clear();
        }
    }
}
