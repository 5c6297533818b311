// Stand-in for the game (Minecraft/Forge): PigModel, plain, written from the mod's calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class PigModel<T extends Entity> extends EntityModel<T> {
    public PigModel(ModelPart root) { super(root); }
}
