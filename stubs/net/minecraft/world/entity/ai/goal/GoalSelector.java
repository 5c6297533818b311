// Stand-in for the game (Minecraft/Forge): GoalSelector, a mob's goals run in priority order each tick, plain, written from the mod's calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }
    public Set<WrappedGoal> m_148105_() { return availableGoals; }

    /** One tick: in priority order, each goal that can run ticks. */
    public void tick() {
        List<WrappedGoal> goals = new ArrayList<>(availableGoals);
        goals.sort(Comparator.comparingInt(WrappedGoal::m_26012_));
        for (WrappedGoal wrapped : goals) {
            Goal goal = wrapped.m_26015_();
            if (goal.m_8036_()) goal.m_8037_();
        }
    }
}
