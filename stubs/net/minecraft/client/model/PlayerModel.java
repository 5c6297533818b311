// Stand-in for the game (Minecraft/Forge): PlayerModel, plain, written from the mod's calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends EntityModel<T> {
    public PlayerModel(ModelPart root, boolean slim) {
        super(root);
    }
}
