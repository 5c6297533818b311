// Stand-in for the game (Minecraft/Forge): PathNavigation, walks a mob to a point (straight, the world is flat), plain, written from the mod's calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PathNavigation {
    private final Mob mob;
    private double x, y, z, speed;
    private boolean active;

    public PathNavigation(Mob mob, Level level) { this.mob = mob; }

    public boolean m_26519_(double x, double y, double z, double speed) {
        this.x = x; this.y = y; this.z = z; this.speed = speed; active = true;
        return true;
    }

    public void m_26573_() {
        active = false;
        mob.m_21566_().stop();
    }


    /** Each tick the move control is pointed at the destination until the mob is there. */
    public void tick() {
        if (!active) return;
        double dx = x - mob.m_20185_(), dz = z - mob.m_20189_();
        if (dx * dx + dz * dz < 0.01) { active = false; return; }
        mob.m_21566_().m_6849_(x, y, z, speed);
    }
}
