// Stand-in for the game (Minecraft/Forge): an item type, plain, written from the mod's calls.
package net.minecraft.world.item;

public class Item {
    private final String id, name, description;
    private final UseAnim useAnim;
    private final int maxStackSize;

    /** Glue: id "minecraft:porkchop", English name, use animation, stack limit, tooltip description line (or null). */
    public Item(String id, String name, UseAnim useAnim, int maxStackSize, String description) {
        this.id = id;
        this.name = name;
        this.useAnim = useAnim;
        this.maxStackSize = maxStackSize;
        this.description = description;
    }

    /** Glue. */
    public String id() { return id; }
    /** Glue: the English name ("Raw Porkchop"). */
    public String name() { return name; }
    /** Glue. */
    public UseAnim useAnim() { return useAnim; }
    /** Glue: foods are eaten. */
    /** Glue. */
    public int maxStackSize() { return maxStackSize; }
    /** Glue: the extra tooltip line (music discs: the artist and title), or null. */
    public String description() { return description; }

    @Override public String toString() { return id; }
}
