// Stand-in for the game (Minecraft/Forge): WalkAnimationState, the limb swing of a walking entity, plain, written from the mod's calls.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed, position;

    public void m_267771_(float speed) { this.speed = speed; }
    /** Limb position at the partial tick. */
    public float m_267590_(float partialTick) { return position - speed * (1.0F - partialTick); }
    public float speed() { return speed; }
    /** Eases the speed toward the target and advances the position. */
    public void update(float target, float factor) {
        speed += (target - speed) * factor;
        position += speed;
    }
}
