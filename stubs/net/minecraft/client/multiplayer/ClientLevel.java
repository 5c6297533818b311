// Stand-in for the game: the client's view of the world; in single player it shows the integrated
// server's level (its time, blocks and entities), with the local player in place of the server player.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    private final ServerLevel serverLevel;
    public LocalPlayer player;

    public ClientLevel(ServerLevel serverLevel) {
        super(true);
        this.serverLevel = serverLevel;
    }

    @Override
    public long m_46468_() { return serverLevel.m_46468_(); }

    @Override
    public BlockState m_8055_(BlockPos pos) { return serverLevel.m_8055_(pos); }

    @Override
    public List<AbstractClientPlayer> m_6907_() {
        List<AbstractClientPlayer> players = new ArrayList<>();
        if (player != null) players.add(player);
        return players;
    }

    public Iterable<Entity> m_104735_() {
        List<Entity> shown = new ArrayList<>();
        for (Entity e : serverLevel.entities()) {
            if (e.isRemoved()) continue;
            shown.add(player != null && e.m_20148_().equals(player.m_20148_()) ? player : e);
        }
        return shown;
    }
}
