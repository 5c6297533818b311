// Stand-in for the game (Minecraft/Forge): AbstractContainerMenu, an open container's slots (the player's own inventory when none is open), plain, written from the mod's calls.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
    private final String name;
    private int changesSent;

    public AbstractContainerMenu(String name) { this.name = name; }

    /** Sends the slot contents to the client; here the client shares them, so it only counts. */
    public void m_38946_() { changesSent++; }
    public int changesSent() { return changesSent; }
    @Override public String toString() { return name; }
}
