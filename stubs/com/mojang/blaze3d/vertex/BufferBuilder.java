// Stand-in for the game (Minecraft/Forge): BufferBuilder, plain, written from the mod's calls. Collects vertices; a recording builder writes each one to RenderSystem.FRAME.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

public class BufferBuilder implements VertexConsumer {
    /** One finished vertex. */
    public record Vertex(float x, float y, float z, float u, float v, int color, int overlay, int light, float nx, float ny, float nz) {
        public String describe() {
            return RenderSystem.num(x) + " " + RenderSystem.num(y) + " " + RenderSystem.num(z) + " " + RenderSystem.num(u) + " " + RenderSystem.num(v);
        }
    }

    /** What m_231175_ hands over: the vertices of one begin..end. */
    public record RenderedBuffer(VertexFormat.Mode mode, VertexFormat format, List<Vertex> vertices) { }

    private final String recordTag;
    private List<Vertex> vertices = new ArrayList<>();
    private VertexFormat.Mode mode;
    private VertexFormat format;
    private boolean building;
    private float x, y, z, u, v, nx, ny, nz;
    private int color = 0xFFFFFFFF, overlay, light;

    public BufferBuilder(int capacity) { this.recordTag = null; }

    /** A builder whose vertices are recorded at once as `vertex <tag> x y z u v` (tag: "<renderType> <texture>"). */
    public BufferBuilder(String recordTag) { this.recordTag = recordTag; }

    /** begin */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        if (building) throw new IllegalStateException("already building");
        this.mode = mode;
        this.format = format;
        this.vertices = new ArrayList<>();
        this.building = true;
    }

    /** end */
    public RenderedBuffer m_231175_() {
        if (!building) throw new IllegalStateException("not building");
        building = false;
        return new RenderedBuffer(mode, format, vertices);
    }

    @Override public VertexConsumer vertex(double x, double y, double z) {
        this.x = (float) x; this.y = (float) y; this.z = (float) z;
        return this;
    }

    @Override public VertexConsumer m_6122_(int r, int g, int b, int a) {
        color = (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | (b & 255);
        return this;
    }

    @Override public VertexConsumer m_7421_(float u, float v) { this.u = u; this.v = v; return this; }

    @Override public VertexConsumer m_86008_(int overlay) { this.overlay = overlay; return this; }

    @Override public VertexConsumer m_85969_(int light) { this.light = light; return this; }

    @Override public VertexConsumer normal(float x, float y, float z) { nx = x; ny = y; nz = z; return this; }

    @Override public void m_5752_() {
        Vertex done = new Vertex(x, y, z, u, v, color, overlay, light, nx, ny, nz);
        if (recordTag != null) RenderSystem.record("vertex " + recordTag + " " + done.describe());
        else if (!building) throw new IllegalStateException("not building");
        else vertices.add(done);
        color = 0xFFFFFFFF;
    }
}
