// Stand-in for the game: the client end of the connection; commands go to the integrated server,
// packets from the server are handled here.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.util.RandomSource;

public class ClientPacketListener {
    private final Minecraft mc;
    private final IntegratedServer server;
    private int fadeIn = 10, stay = 70, fadeOut = 20;

    public ClientPacketListener(Minecraft mc, IntegratedServer server) {
        this.mc = mc;
        this.server = server;
    }

    public void m_246175_(String command) {
        server.runCommand(server.player, command);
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
