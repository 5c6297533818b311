// Stand-in for the game (Minecraft/Forge): DefaultAttributes, the attributes registered for each living type, plain, written from the mod's calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.Monster;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> MAP = new HashMap<>();

    static {
        put(EntityType.PLAYER, living(20).add("movement_speed", 0.1).m_22265_());
        put(EntityType.PIG, Pig.m_29503_().m_22265_());
        put(EntityType.COW, mob(10, 0.2));
        put(EntityType.SHEEP, mob(8, 0.23));
        put(EntityType.CHICKEN, mob(4, 0.25));
        put(EntityType.RABBIT, mob(3, 0.3));
        // Villagers keep follow range 16 from the mob base here; the game gives them 48.
        put(EntityType.VILLAGER, mob(20, 0.5));
        put(EntityType.HORSE, mob(22, 0.225));
        put(EntityType.DONKEY, mob(22, 0.175));
        put(EntityType.MULE, mob(22, 0.175));
        put(EntityType.LLAMA, mob(22, 0.175));
        // Only health and speed are set here; the game's iron golem also has attack damage 15 and
        // full knockback resistance.
        put(EntityType.IRON_GOLEM, mob(100, 0.25));
        put(EntityType.ZOMBIE, Monster.m_33035_().add("movement_speed", 0.23).add("attack_damage", 3).m_22265_());
        put(EntityType.f_20558_, Monster.m_33035_().add("movement_speed", 0.25).m_22265_());
    }

    /** Living base: max health, movement speed 0.7. */
    public static AttributeSupplier.Builder living(double health) {
        return AttributeSupplier.builder().add("max_health", health).add("movement_speed", 0.7);
    }
    /** Mob base: living plus follow range 16. */
    public static AttributeSupplier.Builder mobBase() { return living(20).add("follow_range", 16); }
    private static AttributeSupplier mob(double health, double speed) {
        return mobBase().add("max_health", health).add("movement_speed", speed).m_22265_();
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { MAP.put(type, supplier); }
    public static AttributeSupplier get(EntityType<?> type) { return MAP.get(type); }
}
