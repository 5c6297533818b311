// Stand-in for the game (Minecraft/Forge): the name of a tag (a named set of registry entries), plain, written from the mod's calls.
package net.minecraft.tags;

public final class TagKey<T> {
    private final String id;

    public TagKey(String id) { this.id = id; }

    @Override public String toString() { return "#" + id; }
}
