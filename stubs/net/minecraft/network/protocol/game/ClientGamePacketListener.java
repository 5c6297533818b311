// Stand-in for the game (Minecraft/Forge): the client side of the game connection, a type marker for clientbound packets, plain, written from the mod's calls.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
