// Stand-in for the game (Minecraft/Forge): ShaderInstance, a named shader, plain, written from the mod's calls.
package net.minecraft.client.renderer;

public class ShaderInstance {
    private final String name;

    public ShaderInstance(String name) { this.name = name; }

    public String name() { return name; }
}
