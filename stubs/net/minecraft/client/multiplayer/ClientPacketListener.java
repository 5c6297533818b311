// Stand-in for the game: the client end of the connection; the client's own commands run here,
// others go to the integrated server; packets from the server are handled here.
package net.minecraft.client.multiplayer;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.util.RandomSource;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.MinecraftForge;

public class ClientPacketListener {
    private final Minecraft mc;
    private final IntegratedServer server;
    private int fadeIn = 10, stay = 70, fadeOut = 20;
    /** The client's own commands (Forge's client commands), registered on joining the world. */
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

    public ClientPacketListener(Minecraft mc, IntegratedServer server) {
        this.mc = mc;
        this.server = server;
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(commands));
    }

    /** A command the client can run (known, and allowed at the player's level) runs here, as Forge does; any other goes to the server. */
    public void m_246175_(String command) {
        try {
            commands.execute(command, new CommandSourceStack(server.player, server.player.permissionLevel));
        } catch (CommandSyntaxException e) {
            server.runCommand(server.player, command);
        }
    }

    public void handle(Packet packet) {
        if (packet instanceof ClientboundSoundPacket p) {
            mc.m_91106_().m_120367_(new SimpleSoundInstance(p.getSound().m_203334_().m_11660_(), p.getSource(),
                    p.getVolume(), p.getPitch(), RandomSource.create(p.getSeed()), false, 0,
                    SoundInstance.Attenuation.LINEAR, p.getX(), p.getY(), p.getZ(), false));
        } else if (packet instanceof ClientboundStopSoundPacket p) {
            mc.m_91106_().m_120386_(p.getName(), p.getSource());
        } else if (packet instanceof ClientboundSetTitlesAnimationPacket p) {
            fadeIn = p.getFadeIn();
            stay = p.getStay();
            fadeOut = p.getFadeOut();
        } else if (packet instanceof ClientboundSetTitleTextPacket p) {
            Main.say("title " + p.getText().getString() + " (fade in " + fadeIn + ", stay " + stay + ", fade out " + fadeOut + ")");
        }
    }
}
