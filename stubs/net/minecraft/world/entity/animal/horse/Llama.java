// Stand-in for the game (Minecraft/Forge): Llama, the llama, plain, written from the mod's calls.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.animal.Animal;

public class Llama extends Animal {
    public Llama(EntityType<? extends Llama> type, Level level) { super(type, level); }
}
