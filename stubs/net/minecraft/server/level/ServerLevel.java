// Stand-in for the game (Minecraft/Forge): the integrated server's world and its tick, plain, written from the mod's calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() { super(false); }

    @Override public ServerLevel m_6018_() { return this; }

    @Override public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity e : entities()) if (e instanceof ServerPlayer p) players.add(p);
        return players;
    }

    public ServerPlayer m_8890_() {
        List<ServerPlayer> players = m_6907_();
        return players.isEmpty() ? null : players.get(f_46441_.m_188503_(players.size()));
    }

    public void m_8615_(long time) {
        dayTime = time;
        Main.say("time set " + time);
    }

    @Override
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        long seed = f_46441_.m_188505_();
        // Every player but except gets the packet at any distance, unlike the game, which sends it
        // only within the sound's hearing range.
        for (ServerPlayer sp : m_6907_()) {
            if (sp == except) continue;
            sp.f_8906_.m_9829_(new ClientboundSoundPacket(Holder.direct(sound), source, x, y, z, volume, pitch, seed));
        }
    }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count,
                                                  double spreadX, double spreadY, double spreadZ, double speed) {
        // Only logs the particles and returns count, unlike the game, which sends them to nearby
        // players and returns how many players got them.
        Main.say("particles " + particle + " x" + count + " at " + xyz(x, y, z));
        return count;
    }

    /** Glue: one server tick, in the game's order. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
        dayTime++;
        for (Entity e : new ArrayList<>(entities())) {
            if (e instanceof Player || e.isRemoved()) continue;
            if (e instanceof LivingEntity living && MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living))) continue;
            e.tick();
        }
        for (ServerPlayer p : m_6907_()) {
            if (p.isRemoved()) continue;
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
            p.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
    }
}
