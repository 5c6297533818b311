// Stand-in for the game (Minecraft/Forge): a stack of items with a count and an NBT tag, plain, written from the mod's calls.
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item == null ? Items.AIR : item;
        this.count = count;
    }

    public boolean m_41619_() { return this == EMPTY || item == Items.AIR || count <= 0; }
    public boolean m_150930_(Item other) { return item == other; }
    public UseAnim m_41780_() { return item.useAnim(); }

    public ItemStack m_41777_() {
        if (m_41619_()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.copy();
        return copy;
    }

    public void m_41774_(int n) { setCount(count - n); }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    /** Stores the name in the tag as a JSON text ({"text":"..."}) under display.Name, as the game does. */
    public ItemStack m_41714_(Component name) {
        CompoundTag display = m_41784_().get("display") instanceof CompoundTag d ? d : new CompoundTag();
        JsonObject json = new JsonObject();
        json.addProperty("text", name.getString());
        display.m_128359_("Name", json.toString());
        tag.m_128365_("display", display);
        return this;
    }

    /** Glue. */
    public int getCount() { return m_41619_() ? 0 : count; }
    /** Glue. */
    public void setCount(int count) { if (this != EMPTY) this.count = count; }
    /** Glue: takes up to n items off into a new stack. */
    public ItemStack split(int n) {
        int taken = Math.min(n, getCount());
        ItemStack part = m_41777_();
        if (taken <= 0) return EMPTY;
        part.count = taken;
        m_41774_(taken);
        return part;
    }
    /** Glue: the tag, or null. */
    public CompoundTag getTag() { return tag; }

    /** Glue: the custom name from display.Name, or null. */
    public String customName() {
        if (tag == null || !(tag.get("display") instanceof CompoundTag d) || d.getString("Name").isEmpty()) return null;
        String raw = d.getString("Name");
        try {
            JsonObject json = JsonParser.parseString(raw).getAsJsonObject();
            return json.has("text") ? json.get("text").getAsString() : raw;
        } catch (RuntimeException notJson) {
            return raw;
        }
    }

    /** Glue: the custom name, else the item's name. */
    public Component getHoverName() {
        String custom = customName();
        return Component.m_237113_(custom != null ? custom : item.name());
    }

    /** Glue: the tooltip lines: the hover name, then the item's description line if any (mutable). */
    public List<Component> tooltipLines() {
        List<Component> lines = new ArrayList<>();
        lines.add(getHoverName());
        if (item.description() != null) lines.add(Component.m_237113_(item.description()));
        return lines;
    }

    /** Glue: "minecraft:stick x1 \"Custom Name\"" (formatting codes left out), or "empty". */
    public String describe() {
        if (m_41619_()) return "empty";
        String custom = customName();
        return item.id() + " x" + count + (custom == null ? "" : " \"" + custom.replaceAll("§.", "") + "\"");
    }

    @Override public String toString() { return describe(); }
}
