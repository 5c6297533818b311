// Stand-in for the game (Minecraft/Forge): EntityRenderDispatcher, plain, written from the mod's calls: the registered renderers and the camera orientation.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.joml.Quaternionf;

import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    public static final EntityRenderDispatcher INSTANCE = new EntityRenderDispatcher();
    private static final Quaternionf camera = new Quaternionf();

    public static EntityRenderer<?> rendererFor(EntityType<?> type) { return RENDERERS.get(type); }

    /** Set each frame from the camera's yaw and pitch in degrees. */
    public static void setCamera(float yaw, float pitch) {
        camera.rotationYXZ((float) Math.toRadians(-yaw), (float) Math.toRadians(pitch), 0.0F);
    }

    /** cameraOrientation */
    public Quaternionf m_253208_() { return new Quaternionf(camera); }
}
