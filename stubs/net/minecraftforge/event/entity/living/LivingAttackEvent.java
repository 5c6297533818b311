// Stand-in for the game (Minecraft/Forge): posted when a living entity is attacked, before any damage (cancel stops it), plain, written from the mod's calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingAttackEvent extends LivingEvent {
    public LivingAttackEvent(LivingEntity entity) {
        super(entity);
    }
}
