// Stand-in for the game: the client's own player. It is the same person as the server player
// (shared body, inventory, effects), and the held keys move it.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer extends AbstractClientPlayer {
    public final ClientPacketListener f_108617_;
    public final Input input = new Input();
    private boolean sneakHeld;

    public LocalPlayer(ClientLevel level, ServerPlayer person, ClientPacketListener connection) {
        super(level, person.m_20148_(), person.m_6302_());
        shareWith(person);
        this.f_108617_ = connection;
    }

    /**
     * One tick of walking from the input: the keys push the stored motion (steered by yaw, sprint),
     * the player moves by it with jump and gravity, then friction scales the horizontal motion.
     */
    public void moveFromInput() {
        boolean sneak = input.f_108573_;
        if (sneak != sneakHeld) m_20260_(sneak);
        sneakHeld = sneak;
        setSprinting(input.sprint && input.f_108566_ > 0 && !sneak);
        boolean grounded = body.onGround;
        double push = (grounded ? 0.098 : 0.02) * (m_20142_() ? 1.3 : 1.0);
        double yaw = Math.toRadians(m_146908_());
        Vec3 motion = m_20184_();
        double mx = motion.f_82479_ + (input.f_108567_ * Math.cos(yaw) - input.f_108566_ * Math.sin(yaw)) * push;
        double mz = motion.f_82481_ + (input.f_108566_ * Math.cos(yaw) + input.f_108567_ * Math.sin(yaw)) * push;
        double my = motion.f_82480_;
        if (grounded && input.f_108572_) {
            my = 0.42;
            body.onGround = false;
        } else if (!grounded) {
            my -= 0.08;
        }
        double x = m_20185_() + mx, y = m_20186_() + my, z = m_20189_() + mz;
        int ground = groundBelow(x, Math.max(m_20186_(), y), z);
        if (y <= ground) {
            y = ground;
            my = 0;
            body.onGround = true;
        }
        body.x = x;
        body.y = y;
        body.z = z;
        double friction = grounded ? 0.546 : 0.91;
        body.motion = new Vec3(mx * friction, my, mz * friction);
    }

    /** One above the first non-air block at or below the given height. */
    private int groundBelow(double x, double y, double z) {
        int bx = (int) Math.floor(x), bz = (int) Math.floor(z);
        for (int by = (int) Math.floor(y); by > m_9236_().m_141937_(); by--) {
            if (!m_9236_().m_8055_(new BlockPos(bx, by, bz)).m_60795_()) return by + 1;
        }
        return m_9236_().m_141937_();
    }
}
