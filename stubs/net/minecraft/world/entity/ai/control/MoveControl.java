// Stand-in for the game (Minecraft/Forge): MoveControl, steps a mob toward the wanted point, plain, written from the mod's calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    private final Mob mob;
    private double wantedX, wantedZ, speed;
    private boolean wanted;

    public MoveControl(Mob mob) { this.mob = mob; }

    public void m_6849_(double x, double y, double z, double speed) {
        wantedX = x; wantedZ = z; this.speed = speed; wanted = true;
    }

    public boolean hasWanted() { return wanted; }
    public void stop() { wanted = false; }

    /** One tick: 0.25 * speed blocks toward the wanted point, facing it; the ground decides the height. */
    public void tick() {
        if (!wanted) return;
        double dx = wantedX - mob.m_20185_(), dz = wantedZ - mob.m_20189_(), d = Math.sqrt(dx * dx + dz * dz);
        double step = 0.25 * speed;
        if (d <= step) {
            mob.m_6027_(wantedX, mob.m_20186_(), wantedZ);
            wanted = false;
            return;
        }
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        mob.m_146922_(yaw);
        mob.f_20883_ = yaw;
        mob.m_5616_(yaw);
        mob.m_6027_(mob.m_20185_() + dx / d * step, mob.m_20186_(), mob.m_20189_() + dz / d * step);
    }
}
