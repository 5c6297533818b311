// Stand-in for the game (Minecraft/Forge): Mule, the mule, plain, written from the mod's calls.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.animal.Animal;

public class Mule extends Animal {
    public Mule(EntityType<? extends Mule> type, Level level) { super(type, level); }
}
