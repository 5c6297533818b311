// Stand-in for the game (Minecraft/Forge): posted before an entity is added to a level (cancel keeps it out), plain, written from the mod's calls.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;

public class EntityJoinLevelEvent extends EntityEvent {
    public EntityJoinLevelEvent(Entity entity) {
        super(entity);
    }
}
