// Stand-in for the game (Minecraft/Forge): AttributeSupplier, the base attribute values of a living type, plain, written from the mod's calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<String, Double> values;

    private AttributeSupplier(Map<String, Double> values) { this.values = values; }

    /** The value of an attribute ("max_health", "movement_speed", ...), 0 when absent. */
    public double get(String name) { return values.getOrDefault(name, 0.0); }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final Map<String, Double> values = new LinkedHashMap<>();

        public Builder add(String name, double value) { values.put(name, value); return this; }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(new LinkedHashMap<>(values)); }
    }
}
