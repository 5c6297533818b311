// Stand-in for the game (Minecraft/Forge): a network packet, plain, written from the mod's calls.
package net.minecraft.network.protocol;

public interface Packet {
}
