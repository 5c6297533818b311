// Stand-in for the game (Minecraft/Forge): Mob, a living entity with goals, a target, navigation and movement, plain, written from the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();  // goalSelector
    public final GoalSelector f_21346_ = new GoalSelector();  // targetSelector
    private final MoveControl moveControl = new MoveControl(this);
    private final PathNavigation navigation = new PathNavigation(this, level());
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    private Level level() { return m_9236_(); }

    protected void m_8099_() {}

    public PathNavigation m_21573_() { return navigation; }
    public MoveControl m_21566_() { return moveControl; }
    /**
     * The body is empty here; the game stores this as the speed the mob walks at.
     */
    public void m_7910_(float speed) { }

    public void m_6710_(LivingEntity target) {
        if (target == this.target) return;
        this.target = target;
        Main.say("target " + getId() + " -> " + (target == null ? "none" : String.valueOf(target.getId())));
    }

    /**
     * This only hands the data back here; the game also adds a random follow range bonus and may
     * make the mob left-handed.
     */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
        return data;
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    @Override
    public void tick() {
        super.tick();
        if (!m_6084_() || m_9236_() == null || m_9236_().m_5776_()) return;
        if (target != null && !target.m_6084_()) m_6710_(null);
        f_21346_.tick();
        f_21345_.tick();
        navigation.tick();
        moveControl.tick();
    }

    @Override
    protected String flags() {
        StringBuilder goals = new StringBuilder();
        for (GoalSelector selector : new GoalSelector[] {f_21346_, f_21345_}) {
            for (var wrapped : selector.m_148105_()) goals.append(goals.length() == 0 ? " goals " : ",").append(wrapped.m_26015_().getClass().getSimpleName());
        }
        return super.flags() + (target != null ? " target " + target.getId() : "") + (moveControl.hasWanted() ? " moving" : "") + goals;
    }
}
