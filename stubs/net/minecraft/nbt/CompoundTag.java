// Stand-in for the game (Minecraft/Forge): an NBT compound (named values), plain, written from the mod's calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    private final Map<String, Tag> values = new LinkedHashMap<>();

    public void m_128359_(String key, String value) { values.put(key, StringTag.m_129297_(value)); }
    public Tag m_128365_(String key, Tag value) { return values.put(key, value); }

    /** Glue: the value under key, or null. */
    public Tag get(String key) { return values.get(key); }
    /** Glue: the string under key, "" when missing or not a string. */
    public String getString(String key) { return values.get(key) instanceof StringTag s ? s.value() : ""; }

    @Override public CompoundTag copy() {
        CompoundTag c = new CompoundTag();
        values.forEach((k, v) -> c.values.put(k, v.copy()));
        return c;
    }
    @Override public String toString() {
        return values.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
