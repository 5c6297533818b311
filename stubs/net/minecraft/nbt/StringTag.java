// Stand-in for the game (Minecraft/Forge): an NBT string, plain, written from the mod's calls.
package net.minecraft.nbt;

public class StringTag implements Tag {
    private final String value;

    private StringTag(String value) { this.value = value; }

    public static StringTag m_129297_(String value) { return new StringTag(value); }

    /** Glue: the string held. */
    public String value() { return value; }

    @Override public Tag copy() { return this; }
    @Override public String toString() { return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
