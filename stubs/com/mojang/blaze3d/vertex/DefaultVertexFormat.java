// Stand-in for the game (Minecraft/Forge): DefaultVertexFormat, plain, written from the mod's calls.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    /** POSITION_TEX */
    public static final VertexFormat f_85817_ = new VertexFormat("position_tex");
}
