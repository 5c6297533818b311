// Stand-in for the game (Minecraft/Forge): Pig, the pig, plain, written from the mod's calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

public class Pig extends Animal {
    public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); }

    /** Pig attributes: 10 health, speed 0.25. */
    public static AttributeSupplier.Builder m_29503_() {
        return DefaultAttributes.mobBase().add("max_health", 10).add("movement_speed", 0.25);
    }
}
