// Stand-in for the game (Minecraft/Forge): NearestAttackableTargetGoal, targets the nearest living entity of a class within 16 blocks, plain, written from the mod's calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private LivingEntity found;

    /**
     * mustSee is ignored here; the game then requires line of sight.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob; this.targetType = targetType;
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        found = null;
        // Fixed range here; the game uses the mob's follow range.
        double best = 16.0 * 16.0;
        for (Entity e : mob.m_9236_().entities()) {
            if (e == mob || !targetType.isInstance(e) || !e.m_6084_()) continue;
            if (e instanceof Player p && (p.m_7500_() || p.m_5833_())) continue;
            double d = mob.m_20280_(e);
            if (d <= best) { best = d; found = (LivingEntity) e; }
        }
        return found != null;
    }

    @Override
    public void m_8037_() { mob.m_6710_(found); }
}
