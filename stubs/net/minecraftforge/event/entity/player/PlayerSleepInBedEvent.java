// Stand-in for the game (Minecraft/Forge): posted when a player tries a bed; a result set refuses the sleep, plain, written from the mod's calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerSleepInBedEvent extends PlayerEvent {
    private Player.BedSleepingProblem result;

    public PlayerSleepInBedEvent(Player player) {
        super(player);
    }

    public void setResult(Player.BedSleepingProblem result) { this.result = result; }

    public Player.BedSleepingProblem getResultStatus() { return result; }
}
