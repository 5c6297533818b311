// Stand-in for the game (Minecraft/Forge): Monster, a hostile mob, plain, written from the mod's calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public abstract class Monster extends PathfinderMob implements Enemy {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

    /** Monster attributes: 20 health, follow range 16, attack damage 2. */
    public static AttributeSupplier.Builder m_33035_() { return DefaultAttributes.mobBase().add("attack_damage", 2); }
}
