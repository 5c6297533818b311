// Stand-in for the game (Minecraft/Forge): MobEffect, a kind of status effect, plain, written from the mod's calls.
package net.minecraft.world.effect;

public class MobEffect {
    private final String id;

    public MobEffect(String id) { this.id = id; }

    public String id() { return id; }
    @Override public String toString() { return id; }
}
