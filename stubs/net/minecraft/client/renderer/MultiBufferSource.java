// Stand-in for the game (Minecraft/Forge): MultiBufferSource, plain, written from the mod's calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

@FunctionalInterface
public interface MultiBufferSource {
    /** getBuffer */
    VertexConsumer m_6299_(RenderType type);

    /** A source whose buffers record each vertex as `vertex <renderType> <texture> x y z u v`. */
    static MultiBufferSource recording() { return type -> new BufferBuilder(type.name() + " " + type.texture()); }
}
