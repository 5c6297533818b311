// Stand-in for the game: the client's block-breaking state.
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
    public boolean destroying;

    public boolean m_105296_() { return destroying; }
}
