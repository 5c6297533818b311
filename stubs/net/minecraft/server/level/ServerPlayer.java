// Stand-in for the game (Minecraft/Forge): ServerPlayer, the server's side of a player: connection, beds, teleports, block breaking, plain, written from the mod's calls.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_;  // connection
    public int permissionLevel = 4;
    private BlockPos respawnPosition;
    private int sleepTicks;

    public ServerPlayer(ServerLevel level, UUID uuid, String name) {
        super(level, uuid, name);
        f_8906_ = new ServerGamePacketListenerImpl(this);
    }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    /** The bed last slept in, null before any. */
    public BlockPos m_8961_() { return respawnPosition; }

    public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean traceItem) { return drop(stack, dropAround, traceItem); }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yaw, float pitch) {
        if (level != m_9236_()) {
            m_9236_().removeEntity(this);
            setLevel(level);
            level.addPlayer(this);
        }
        m_7678_(x, y, z, yaw, pitch);
        Main.say("teleport " + m_6302_() + " to " + Level.xyz(x, y, z));
    }

    private static boolean night(long time) {
        long t = time % 24000L;
        return t >= 12542 && t <= 23459;
    }

    /** Tries the bed: Forge's event may refuse it; only at night; then sleeping, the bed becomes the respawn point. */
    public void trySleep(BlockPos bed) {
        PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(this);
        MinecraftForge.EVENT_BUS.post(event);
        Player.BedSleepingProblem problem = event.getResultStatus();
        if (problem == null && !night(m_9236_().m_46468_())) problem = Player.BedSleepingProblem.NOT_POSSIBLE_NOW;
        if (problem != null) {
            Main.say("sleep refused " + problem + " at " + bed);
            return;
        }
        respawnPosition = bed;
        setSleeping(true);
        sleepTicks = 0;
        Main.say("sleep " + m_6302_() + " in bed at " + bed);
    }

    /** Breaking a block: Forge's BreakEvent may cancel it, else the block becomes air. */
    public void tryBreak(BlockPos pos) {
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(this))) {
            Main.say("break cancelled " + m_9236_().blockName(pos) + " at " + pos);
            return;
        }
        String name = m_9236_().blockName(pos);
        m_9236_().m_46597_(pos, Blocks.f_50016_.m_49966_());
        Main.say("break " + name + " at " + pos);
    }

    /** One tick; asleep at night for 100 ticks, the day jumps to the next morning and the player wakes. */
    @Override
    public void tick() {
        super.tick();
        if (!m_5803_()) return;
        long time = m_9236_().m_46468_();
        if (!night(time)) {
            wake();
        } else if (++sleepTicks >= 100) {
            m_284548_().m_8615_((time / 24000L + 1) * 24000L);
            wake();
        }
    }

    private void wake() {
        setSleeping(false);
        Main.say("sleep " + m_6302_() + " woke up");
    }
}
