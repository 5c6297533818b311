// Stand-in for the game (Minecraft/Forge): BufferBuilder, plain, written from the mod's calls. Collects vertex positions and texture coordinates; a recording builder writes each one to RenderSystem.FRAME.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

public class BufferBuilder implements VertexConsumer {
    /** One finished vertex. */
    public record Vertex(float x, float y, float z, float u, float v) {
        public String describe() {
            return RenderSystem.num(x) + " " + RenderSystem.num(y) + " " + RenderSystem.num(z) + " " + RenderSystem.num(u) + " " + RenderSystem.num(v);
        }
    }

    /** What m_231175_ hands over: the vertices of one begin..end. */
    public record RenderedBuffer(List<Vertex> vertices) { }

    private final String recordTag;
    private List<Vertex> vertices = new ArrayList<>();
    private boolean building;
    private float x, y, z, u, v;

    public BufferBuilder(int capacity) { this.recordTag = null; }

    /** A builder whose vertices are recorded at once as `vertex <tag> x y z u v` (tag: "<renderType> <texture>"). */
    public BufferBuilder(String recordTag) { this.recordTag = recordTag; }

    /** begin */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        if (building) throw new IllegalStateException("already building");
        this.vertices = new ArrayList<>();
        this.building = true;
    }

    /** end */
    public RenderedBuffer m_231175_() {
        if (!building) throw new IllegalStateException("not building");
        building = false;
        return new RenderedBuffer(vertices);
    }

    @Override public VertexConsumer vertex(double x, double y, double z) {
        this.x = (float) x; this.y = (float) y; this.z = (float) z;
        return this;
    }

    @Override public VertexConsumer m_6122_(int r, int g, int b, int a) { return this; }

    @Override public VertexConsumer m_7421_(float u, float v) { this.u = u; this.v = v; return this; }

    @Override public VertexConsumer m_86008_(int overlay) { return this; }

    @Override public VertexConsumer m_85969_(int light) { return this; }

    @Override public void m_5752_() {
        Vertex done = new Vertex(x, y, z, u, v);
        if (recordTag != null) RenderSystem.record("vertex " + recordTag + " " + done.describe());
        else if (!building) throw new IllegalStateException("not building");
        else vertices.add(done);
    }
}
