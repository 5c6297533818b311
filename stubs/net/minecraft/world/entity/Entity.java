// Stand-in for the game (Minecraft/Forge): Entity, the base of everything in a level, plain, written from the mod's calls.
package net.minecraft.world.entity;

import java.util.Locale;
import java.util.UUID;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    /** Position, rotation and motion; shared when two objects are one person (client and server player). */
    public static final class Body {
        public double x, y, z;
        public float yRot, xRot;
        public Vec3 motion = Vec3.f_82478_;
        public boolean onGround = true;
        public boolean shiftKeyDown, sprinting;
    }

    private static int nextId = 1;
    private final int id = nextId++;
    private final EntityType<?> type;
    private Level level;
    private boolean removed, noGravity, silent, invulnerable;
    protected UUID uuid = UUID.randomUUID();
    protected Body body = new Body();
    public int f_19797_;            // tickCount
    public float f_19859_, f_19860_; // yRotO, xRotO
    public boolean f_19862_;        // horizontalCollision
    public boolean f_19864_;        // hurtMarked
    public boolean f_19794_;        // noPhysics

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public int getId() { return id; }
    public EntityType<?> getType() { return type; }
    public void setLevel(Level level) { this.level = level; }
    public boolean isRemoved() { return removed; }
    public void shareBodyWith(Entity other) { this.body = other.body; }
    public void onAddedToWorld() {}

    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public String m_6302_() { return uuid.toString(); }

    public double m_20185_() { return body.x; }
    public double m_20186_() { return body.y; }
    public double m_20189_() { return body.z; }
    public Vec3 m_20182_() { return new Vec3(body.x, body.y, body.z); }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(body.x), (int) Math.floor(body.y), (int) Math.floor(body.z)); }
    public void m_6027_(double x, double y, double z) { body.x = x; body.y = y; body.z = z; }
    public void m_7678_(double x, double y, double z, float yaw, float pitch) {
        m_6027_(x, y, z);
        m_146922_(yaw % 360.0F);
        m_146926_(Math.max(-90.0F, Math.min(90.0F, pitch)) % 360.0F);
        f_19859_ = body.yRot; f_19860_ = body.xRot;
    }
    public Vec3 m_20184_() { return body.motion; }
    public void m_20256_(Vec3 motion) { body.motion = motion; }
    public void m_20334_(double x, double y, double z) { body.motion = new Vec3(x, y, z); }

    public float m_146908_() { return body.yRot; }
    public float m_146909_() { return body.xRot; }
    public void m_146922_(float yaw) { body.yRot = yaw; }
    public void m_146926_(float pitch) { body.xRot = pitch; }

    /** Look vector from yaw/pitch; yaw 0 faces +Z. */
    public Vec3 m_20154_() {
        double yaw = Math.toRadians(body.yRot), pitch = Math.toRadians(body.xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    /**
     * The partial tick is ignored here, so this gives the current look vector; the game blends the
     * previous and current rotation by the partial tick.
     */
    public Vec3 m_20252_(float partialTick) { return m_20154_(); }
    public float m_20192_() { return 0.85F * type.height(); }
    public double m_20188_() { return body.y + m_20192_(); }
    public Vec3 m_146892_() { return new Vec3(body.x, m_20188_(), body.z); }
    /**
     * The partial tick is ignored here, so this gives the current eye position; the game blends
     * the previous and current position by it.
     */
    public Vec3 m_20299_(float partialTick) { return m_146892_(); }

    /** Horizontal facing from yaw: 0 south, 90 west, 180 north, 270 east. */
    public Direction m_6350_() {
        int quarter = (int) Math.floor(body.yRot / 90.0 + 0.5) & 3;
        return new Direction[] {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[quarter];
    }

    public double m_20280_(Entity other) {
        double dx = body.x - other.body.x, dy = body.y - other.body.y, dz = body.z - other.body.z;
        return dx * dx + dy * dy + dz * dz;
    }
    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }

    /** Removes the entity from its level. */
    public void m_146870_() {
        if (removed) return;
        removeQuietly();
        Main.say("entity removed " + id);
    }
    protected void removeQuietly() {
        removed = true;
        if (level != null) level.removeEntity(this);
    }
    public boolean m_6084_() { return !removed; }

    public boolean m_20147_() { return invulnerable; }
    /**
     * The source is ignored here; the game still lets a creative player's attack or a source that
     * bypasses invulnerability hurt an invulnerable entity.
     */
    public boolean m_6673_(DamageSource source) { return removed || m_20147_(); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public void m_20225_(boolean silent) { this.silent = silent; }
    public void m_20260_(boolean down) { body.shiftKeyDown = down; }
    public boolean m_6047_() { return body.shiftKeyDown; }
    public void setSprinting(boolean sprinting) { body.sprinting = sprinting; }
    public boolean m_20142_() { return body.sprinting; }
    public boolean m_20096_() { return body.onGround; }

    /** One server tick of this entity. */
    public void tick() {
        f_19797_++;
        f_19859_ = body.yRot;
        f_19860_ = body.xRot;
        // The game's base entity tick does not move the entity, since each kind moves itself; here
        // every entity that runs this base tick moves by its motion.
        travel();
    }

    /** Moves by the motion, with gravity and the ground of the level, as the game does it plainly. */
    protected void travel() {
        Vec3 m = body.motion;
        double mx = m.f_82479_, my = noGravity ? m.f_82480_ : m.f_82480_ - 0.04, mz = m.f_82481_;
        if (mx == 0 && my == 0 && mz == 0) return;
        body.x += mx; body.y += my; body.z += mz;
        boolean ground = false;
        if (!f_19794_ && level != null && my <= 0) {
            BlockPos feet = new BlockPos((int) Math.floor(body.x), (int) Math.floor(body.y), (int) Math.floor(body.z));
            if (!level.m_8055_(feet).m_60795_()) { body.y = feet.m_123342_() + 1; my = 0; ground = true; }
        }
        body.onGround = ground;
        double friction = ground ? 0.546 : 0.91;
        mx *= friction; mz *= friction; my *= 0.98;
        if (Math.abs(mx) < 0.003) mx = 0;
        if (Math.abs(mz) < 0.003) mz = 0;
        body.motion = new Vec3(mx, my, mz);
    }

    /** One line for `status`. */
    public String describe() {
        return type.id() + " #" + id + " at " + Level.xyz(body.x, body.y, body.z)
                + String.format(Locale.ROOT, " yaw %.1f pitch %.1f", body.yRot, body.xRot) + flags();
    }
    protected String flags() {
        return (removed ? " removed" : "") + (noGravity ? " noGravity" : "") + (silent ? " silent" : "")
                + (m_20147_() ? " invulnerable" : "") + (body.shiftKeyDown ? " crouching" : "") + (body.sprinting ? " sprinting" : "");
    }
}
