// Stand-in for the game (Minecraft/Forge): LivingEntityRenderer, plain, written from the mod's calls. Records `model <ModelClass> <texture> yaw <bodyYaw>`.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M f_115290_;
    private float setupYaw;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
    }

    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        pose.m_85836_();
        m_7523_(entity, pose, entity.f_19797_ + partialTick, entity.f_20883_, partialTick);
        // Records text here, where the game draws the model and its layers.
        RenderSystem.record("model " + f_115290_.getClass().getSimpleName() + " " + m_5478_(entity) + " yaw " + RenderSystem.num(setupYaw));
        pose.m_85849_();
        super.m_7392_(entity, yaw, partialTick, pose, buffers, light);
    }

    /** setupRotations: turns the model to the body yaw */
    protected void m_7523_(T entity, PoseStack pose, float ageInTicks, float bodyYaw, float partialTick) {
        setupYaw = bodyYaw;
        // Only the yaw turn; the game also tilts dying and sleeping entities.
        pose.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyYaw));
    }
}
