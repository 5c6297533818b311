// Stand-in for the game (Minecraft/Forge): BufferUploader, plain, written from the mod's calls. A draw records `quad <texture> <shader>` and its vertices.
package com.mojang.blaze3d.vertex;

import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.ShaderInstance;

public class BufferUploader {
    /** drawWithShader: with the shader and texture 0 set in RenderSystem */
    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
        ShaderInstance shader = RenderSystem.getShader();
        if (shader == null) throw new IllegalStateException("no shader set");
        String texture = String.valueOf(RenderSystem.getShaderTexture(0));
        List<BufferBuilder.Vertex> vertices = buffer.vertices();
        for (int i = 0; i + 3 < vertices.size(); i += 4) {
            RenderSystem.record("quad " + texture + " " + shader.name());
            for (int k = i; k < i + 4; k++) RenderSystem.record("vertex " + shader.name() + " " + texture + " " + vertices.get(k).describe());
        }
    }
}
