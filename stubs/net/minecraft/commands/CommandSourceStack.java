// Stand-in for the game (Minecraft/Forge): who runs a command (a player, or the server when null) and with what permission level, plain, written from the mod's calls.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final ServerPlayer player;
    private final int permissionLevel;

    public CommandSourceStack(ServerPlayer player, int permissionLevel) {
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    /** The entity running the command (null for the server). */
    public Entity m_81373_() { return player; }

    /** The player running the command; fails when the server runs it. */
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    /** Success feedback: sent to the player as a system message. */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        send(message.get());
    }

    /** Failure feedback: sent to the player as a system message too. */
    public void m_81352_(Component message) {
        send(message);
    }

    public boolean m_6761_(int level) { return permissionLevel >= level; }

    private void send(Component message) {
        if (player != null) player.m_213846_(message);
        else Main.say("command output " + message.getString());
    }
}
