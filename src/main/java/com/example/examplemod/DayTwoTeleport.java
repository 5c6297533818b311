/*
 * Builds an enclosed corridor at height 300 above one player, moves them into it, and brings them
 * back after 300 ticks. This happens the first time any server level's dayTime reaches 24000 while
 * an eligible player is present. Three maps keyed by that player's UUID hold the countdown, the
 * ground position to return to and the corridor origin. The level tick that builds the corridor
 * also counts the countdown down; on expiry it teleports the player back and fills the whole
 * corridor box with f_50016_. While the countdown runs, onBlockBreak cancels that player's block
 * breaks unless m_7500_ is true.
 */
package com.example.examplemod;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DayTwoTeleport {
    /**
     * A key is present only while the player is in the corridor; onBlockBreak checks exactly this.
     */
    private static final HashMap<UUID, Integer> tunnelTimers = new HashMap<>();
    /**
     * The block the player stood on before the teleport, read again when the countdown expires.
     */
    private static final HashMap<UUID, BlockPos> savedPositions = new HashMap<>();
    /**
     * Corridor origin; the cleanup loop offsets from it by the same ranges used to build it.
     */
    private static final HashMap<UUID, BlockPos> tunnelPositions = new HashMap<>();
    
    /**
     * Shared by all levels, private and only ever set to true, so the corridor is built at most
     * once while the class is loaded.
     */
    private static boolean hasEventTriggered = false;

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        if (!(event.level instanceof ServerLevel world) || event.phase != TickEvent.Phase.END) return;
        
        long dayTime = world.m_46468_();
        
        // If no player qualifies, the flag stays false and the search repeats on the next tick.
        if (dayTime >= 24000L && !hasEventTriggered) {
            ServerPlayer targetPlayer = null;
        
            // Picks the first player in list order for whom m_7500_ and m_5833_ are false and
            // m_6084_ is true.
            for (ServerPlayer p : world.m_6907_()) {
                if (!p.m_7500_() && !p.m_5833_() && p.m_6084_()) {
                    targetPlayer = p;
                    break;
                }
            }
            
            if (targetPlayer != null) {
                hasEventTriggered = true; 
                UUID uuid = targetPlayer.m_20148_();
                
                tunnelTimers.put(uuid, 300);
                savedPositions.put(uuid, targetPlayer.m_20183_());
                
                int startX = (int) targetPlayer.m_20185_();
                int startZ = (int) targetPlayer.m_20189_();
                int tunnelY = 300; 
                tunnelPositions.put(uuid, new BlockPos(startX, tunnelY, startZ)); 
                
                
                // z from -1 to 199 gives 201 slices, each 5 wide and 5 tall, so 5025 blocks are
                // set.
                for (int z = -1; z < 200; z++) {
                    int currentZ = startZ + z;
                    
                    for (int x = -2; x <= 2; x++) { 
                        int currentX = startX + x;
                        
                        for (int y = 0; y <= 4; y++) { 
                            BlockPos pos = new BlockPos(currentX, tunnelY + y, currentZ);
                            
                            // The z -1 slice is a solid f_152550_ wall closing the corridor behind
                            // the start.
                            if (z == -1) {
                                world.m_46597_(pos, Blocks.f_152550_.m_49966_());
                                continue;
                            }
                            
                            // Torch slices are z 4, 8, 12 and so on up to 196, which is 49 slices;
                            // z > 0 excludes z 0.
                            boolean isTorchSpot = (z > 0 && z % 4 == 0 && (x == -1 || x == 1));
                            
                            if (y == 0) {
                                if (x == 0) {
                                    world.m_46597_(pos, Blocks.f_152481_.m_49966_());
                                } else {
                                    world.m_46597_(pos, Blocks.f_152550_.m_49966_());
                                }
                            } else {
                                // The ceiling at y 4 and the walls at x -2 and 2 are solid, which
                                // leaves a 3 by 3 interior.
                                if (y == 4 || x == -2 || x == 2) {
                                    world.m_46597_(pos, Blocks.f_152550_.m_49966_());
                                } else { 
                                    if (isTorchSpot) {
                                        // At torch slices the x -1 and x 1 interior columns become
                                        // solid, and at y 2 an f_50082_ is set in the centre
                                        // column, facing EAST from the x -1 pass and then WEST
                                        // from the x 1 pass, which overwrites it.
                                        world.m_46597_(pos, Blocks.f_152550_.m_49966_());
                                        if (y == 2) {
                                            BlockPos torchPos = new BlockPos(startX, tunnelY + 2, currentZ);
                                            Direction dir = (x == -1) ? Direction.EAST : Direction.WEST;
                                            world.m_46597_(torchPos, Blocks.f_50082_.m_49966_().m_61124_(WallTorchBlock.f_58119_, dir));
                                        }
                                    } else {
                                        // Because x -1 runs before x 0, this check keeps the
                                        // f_50082_ already placed at torchPos when x 0 reaches y
                                        // 2; every other interior block becomes f_50016_.
                                        if (world.m_8055_(pos).m_60734_() != Blocks.f_50082_) {
                                            world.m_46597_(pos, Blocks.f_50016_.m_49966_());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                
                // Places the player on the floor in the z 1 slice, one block past the end wall,
                // centred on the block.
                targetPlayer.m_8999_(world, startX + 0.5, tunnelY + 1.0, startZ + 1.5, 0.0F, 0.0F);
                targetPlayer.m_213846_(Component.m_237113_("§7[Я]: Я так устал..."));
                targetPlayer.m_213846_(Component.m_237113_("§7[Я]: ..."));
            }
        }

        // Only players currently in this level's list are counted down, one tick per END tick.
        for (ServerPlayer player : world.m_6907_()) {
            UUID uuid = player.m_20148_();
            if (tunnelTimers.containsKey(uuid)) {
                int ticks = tunnelTimers.get(uuid);
                ticks--;
                
                if (ticks <= 0) {
                    tunnelTimers.remove(uuid);
                    
                    // Both entries are removed together with the timer, so no state remains for
                    // the UUID.
                    BlockPos groundPos = savedPositions.remove(uuid);
                    BlockPos tPos = tunnelPositions.remove(uuid);
                    
                    if (groundPos != null) {
                        // Adds 0.5 to X and Z to centre on the saved block, and keeps the player's
                        // current m_146908_ and m_146909_ values.
                        player.m_8999_(world, groundPos.m_123341_() + 0.5, groundPos.m_123342_(), groundPos.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());
                        player.m_213846_(Component.m_237113_("§7[Я]: сон?.."));
                    }
                    
                    if (tPos != null) {
                        // Clears the same 201 by 5 by 5 box as the build, end wall included.
                        for (int z = -1; z < 200; z++) {
                            for (int x = -2; x <= 2; x++) { 
                                for (int y = 0; y <= 4; y++) { 
                                    world.m_46597_(new BlockPos(tPos.m_123341_() + x, tPos.m_123342_() + y, tPos.m_123343_() + z), Blocks.f_50016_.m_49966_());
                                }
                            }
                        }
                    }
                } else {
                    tunnelTimers.put(uuid, ticks);
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Cancels only for a player with a running countdown whose m_7500_ is false.
        if (tunnelTimers.containsKey(event.getPlayer().m_20148_())) {
            if (!event.getPlayer().m_7500_()) {
                event.setCanceled(true);
            }
        }
    }
}
