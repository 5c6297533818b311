// Stand-in for the game (Minecraft/Forge): GameRenderer, plain, written from the mod's calls: the post effect, the shaders, the last camera angles.
package net.minecraft.client.renderer;

import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;

public class GameRenderer {
    private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
    private PostChain postEffect;
    /** yaw, pitch, roll of the last frame's camera (set by the frame); null before the first. */
    public float[] lastCamera;

    /** getPositionTexShader */
    public static ShaderInstance m_172817_() { return POSITION_TEX; }

    /** currentEffect */
    public PostChain m_109149_() { return postEffect; }

    /** loadEffect */
    public void m_109128_(ResourceLocation location) {
        if (postEffect != null) shutdownEffect();
        postEffect = new PostChain(location);
        Main.say("shader load " + location);
    }

    public void shutdownEffect() {
        if (postEffect == null) return;
        Main.say("shader off " + postEffect.name());
        postEffect = null;
    }
}
