// Stand-in for the game (Minecraft/Forge): the items the mod uses plus bread to hold and eat, plain, written from the mod's calls.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

public class Items {
    /**
     * A plain map stands in for the game's item registry.
     */
    private static final Map<String, Item> BY_ID = new LinkedHashMap<>();

    public static final Item AIR = add("air", "Air", UseAnim.NONE, null);
    public static final Item f_41832_ = add("gravel", "Gravel", UseAnim.NONE, null);
    public static final Item f_42064_ = add("diorite", "Diorite", UseAnim.NONE, null);
    public static final Item f_42329_ = add("dirt", "Dirt", UseAnim.NONE, null);
    public static final Item f_42398_ = add("stick", "Stick", UseAnim.NONE, null);
    public static final Item f_42485_ = add("porkchop", "Raw Porkchop", UseAnim.EAT, null);
    public static final Item f_42579_ = add("beef", "Raw Beef", UseAnim.EAT, null);
    public static final Item f_42581_ = add("chicken", "Raw Chicken", UseAnim.EAT, null);
    public static final Item f_42583_ = add("rotten_flesh", "Rotten Flesh", UseAnim.EAT, null);
    public static final Item f_42594_ = add("cobblestone", "Cobblestone", UseAnim.NONE, null);
    public static final Item f_42614_ = add("writable_book", "Book and Quill", UseAnim.NONE, null);
    public static final Item f_42658_ = add("mutton", "Raw Mutton", UseAnim.EAT, null);
    public static final Item f_42697_ = add("rabbit", "Raw Rabbit", UseAnim.EAT, null);
    public static final Item f_42752_ = add("music_disc_13", "Music Disc", UseAnim.NONE, "C418 - 13");
    public static final Item BREAD = add("bread", "Bread", UseAnim.EAT, null);

    /**
     * Name and use animation are given directly here; the game derives the name from a translation
     * key.
     */
    private static Item add(String path, String name, UseAnim anim, String description) {
        Item item = new Item("minecraft:" + path, name, anim, description);
        BY_ID.put(item.id(), item);
        return item;
    }

    /** Glue: the item with this id ("minecraft:porkchop" or "porkchop"), or null. */
    public static Item byId(String id) { return BY_ID.get(id.contains(":") ? id : "minecraft:" + id); }
}
