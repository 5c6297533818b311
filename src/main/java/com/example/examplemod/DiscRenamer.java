/*
 * Client-side handlers that change how stacks of Items.f_42752_ appear: the tooltip handler
 * overwrites the first two tooltip lines, and the player-tick handler calls m_41714_ with a fixed
 * text on such a stack whenever it is in the main hand.
 */
package com.example.examplemod;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", value = Dist.CLIENT)
public class DiscRenamer {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        
        if (stack.m_150930_(Items.f_42752_)) {
            List<Component> tooltip = event.getToolTip();
            
            // Each line is replaced only if it exists, so a one-line tooltip has just its first
            // line changed and an empty one is left as it is.
            if (tooltip.size() > 0) {
                tooltip.set(0, Component.m_237113_("§bRoll Up"));
            }
            
            if (tooltip.size() > 1) {
                tooltip.set(1, Component.m_237113_("§7Unknown Artist - Roll Up"));
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (!event.side.isClient() || event.phase != TickEvent.Phase.END) {
            return;
        }

        if (event.player == null) {
            return;
        }

        ItemStack mainHand = event.player.m_21205_();
        
        // Runs on every client END tick while the stack is held, so m_41714_ is called again each
        // tick, not once.
        if (mainHand.m_150930_(Items.f_42752_)) {
            mainHand.m_41714_(Component.m_237113_("§cWatch your neck"));
        }
    }
}
