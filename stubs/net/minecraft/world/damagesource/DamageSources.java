// Stand-in for the game (Minecraft/Forge): DamageSources, the makers of a level's damage sources, plain, written from the mod's calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269425_() { return new DamageSource("generic", null); }
    public DamageSource playerAttack(Player player) { return new DamageSource("player", player); }
}
