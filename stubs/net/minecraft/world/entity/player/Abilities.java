// Stand-in for the game (Minecraft/Forge): Abilities, what a player's game mode allows, plain, written from the mod's calls.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;     // instabuild
    public boolean invulnerable;
    public String gameMode = "survival";
}
