// Stand-in for the game (Minecraft/Forge): EntityModel, plain, written from the mod's calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    /** riding */
    public boolean f_102609_;
    /** young */
    public boolean f_102610_ = true;
    protected final ModelPart root;

    protected EntityModel(ModelPart root) { this.root = root; }

    public ModelPart root() { return root; }
}
