// Stand-in for the game: the server end of a player's connection; in single player a sent packet
// reaches the client in the same JVM.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    /** Teleport: the player's position and rotation, which its client takes as they are. */
    public void m_9774_(double x, double y, double z, float yaw, float pitch) {
        player.m_8999_(player.m_284548_(), x, y, z, yaw, pitch);
    }

    public void m_9829_(Packet packet) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc != null && mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(player.m_20148_())) {
            mc.f_91074_.f_108617_.handle(packet);
        }
    }
}
