// Stand-in for the game (Minecraft/Forge): DamageSource, what a hurt came from, plain, written from the mod's calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    private final Entity causing;

    public DamageSource(String msgId, Entity causing) { this.msgId = msgId; this.causing = causing; }

    /** The entity that caused the damage (the attacker), or null. */
    public Entity m_7639_() { return causing; }
    @Override public String toString() { return causing == null ? msgId : msgId + " " + causing.getId(); }
}
