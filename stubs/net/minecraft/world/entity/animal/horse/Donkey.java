// Stand-in for the game (Minecraft/Forge): Donkey, the donkey, plain, written from the mod's calls.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.animal.Animal;

public class Donkey extends Animal {
    public Donkey(EntityType<? extends Donkey> type, Level level) { super(type, level); }
}
