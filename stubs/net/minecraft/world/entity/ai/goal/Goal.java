// Stand-in for the game (Minecraft/Forge): Goal, one thing a mob's AI may do each tick, plain, written from the mod's calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public enum Flag { MOVE, TARGET }

    public abstract boolean m_8036_();
    public void m_8037_() {}
    public void m_7021_(EnumSet<Flag> flags) { }
}
