// Stand-in for the game (Minecraft/Forge): an item type, plain, written from the mod's calls.
package net.minecraft.world.item;

public class Item {
    private final String id, name, description;
    private final UseAnim useAnim;

    /** Glue: id "minecraft:porkchop", English name, use animation, tooltip description line (or null). */
    public Item(String id, String name, UseAnim useAnim, String description) {
        this.id = id;
        this.name = name;
        this.useAnim = useAnim;
        this.description = description;
    }

    /** Glue. */
    public String id() { return id; }
    /** Glue: the English name ("Raw Porkchop"). */
    public String name() { return name; }
    /** Glue. */
    public UseAnim useAnim() { return useAnim; }
    /** Glue: the extra tooltip line (music discs: the artist and title), or null. */
    public String description() { return description; }

    @Override public String toString() { return id; }
}
