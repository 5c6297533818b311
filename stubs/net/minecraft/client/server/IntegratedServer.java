// Stand-in for the game: the single-player server running in the client's JVM. Its level is kept
// between visits (as a saved world would be); each start registers the commands anew.
package net.minecraft.client.server;

import java.util.UUID;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class IntegratedServer {
    public final ServerLevel level = new ServerLevel();
    public CommandDispatcher<CommandSourceStack> dispatcher;
    public ServerPlayer player;

    public void start() {
        dispatcher = new CommandDispatcher<>();
        // Help is the only built-in command here and it prints root names only, while the game
        // registers the full vanilla command set and its help shows each command's usage.
        dispatcher.register(Commands.m_82127_("help").executes(context -> {
            context.getSource().m_288197_(() -> Component.m_237113_("/" + String.join(", /", dispatcher.rootNames())), false);
            return 1;
        }));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        Main.say("server started, commands: /" + String.join(" /", dispatcher.rootNames()));
    }

    public ServerPlayer login(UUID uuid, String name) {
        player = new ServerPlayer(level, uuid, name);
        player.m_7678_(0.5, level.m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), 0.5, 0.0F, 0.0F);
        level.addPlayer(player);
        Main.say("login " + name + " at " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void logout() {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        level.removeEntity(player);
        Main.say("logout " + player.m_6302_());
        player = null;
    }

    public void tick() {
        level.tick();
    }

    public void runCommand(ServerPlayer source, String command) {
        Main.say("command /" + command);
        try {
            dispatcher.execute(command, new CommandSourceStack(source, source.permissionLevel));
        } catch (CommandSyntaxException e) {
            Main.say("command failed: " + e.getMessage());
        }
    }
}
