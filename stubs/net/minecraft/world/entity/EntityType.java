// Stand-in for the game (Minecraft/Forge): EntityType, the kind of an entity with its factory and height, plain, written from the mod's calls.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    /** The vanilla types by id ("minecraft:pig"). */
    public static final Map<String, EntityType<?>> VANILLA = new LinkedHashMap<>();
    public static final EntityType<LightningBolt> f_20465_ = vanilla("lightning_bolt", LightningBolt::new, 0.0F);
    public static final EntityType<Creeper> f_20558_ = vanilla("creeper", Creeper::new, 1.7F);
    public static final EntityType<Pig> PIG = vanilla("pig", Pig::new, 0.9F);
    public static final EntityType<Cow> COW = vanilla("cow", Cow::new, 1.4F);
    public static final EntityType<Sheep> SHEEP = vanilla("sheep", Sheep::new, 1.3F);
    public static final EntityType<Chicken> CHICKEN = vanilla("chicken", Chicken::new, 0.7F);
    public static final EntityType<Rabbit> RABBIT = vanilla("rabbit", Rabbit::new, 0.5F);
    public static final EntityType<Villager> VILLAGER = vanilla("villager", Villager::new, 1.95F);
    public static final EntityType<Horse> HORSE = vanilla("horse", Horse::new, 1.6F);
    public static final EntityType<Donkey> DONKEY = vanilla("donkey", Donkey::new, 1.5F);
    public static final EntityType<Mule> MULE = vanilla("mule", Mule::new, 1.6F);
    public static final EntityType<Llama> LLAMA = vanilla("llama", Llama::new, 1.87F);
    public static final EntityType<IronGolem> IRON_GOLEM = vanilla("iron_golem", IronGolem::new, 2.7F);
    public static final EntityType<Zombie> ZOMBIE = vanilla("zombie", Zombie::new, 1.95F);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>("minecraft:item", ItemEntity::new, 0.25F);
    public static final EntityType<Player> PLAYER = new EntityType<>("minecraft:player", null, 1.8F);

    private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, float height) {
        EntityType<T> type = new EntityType<>("minecraft:" + name, factory, height);
        VANILLA.put(type.id, type);
        return type;
    }

    private final String id;
    private final EntityFactory<T> factory;
    private final float height;

    private EntityType(String id, EntityFactory<T> factory, float height) {
        this.id = id; this.factory = factory; this.height = height;
    }

    /** Creates a new entity of this type in the level (not yet added); null when the type has no factory. */
    public T m_20615_(Level level) { return factory == null ? null : factory.create(this, level); }

    /** The registry id when registered, else the id it was built with. */
    public String id() {
        if (!id.contains(":")) {
            ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
            if (key != null) return key.toString();
        }
        return id;
    }
    public float height() { return height; }
    @Override public String toString() { return id(); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The category is dropped here; the game keeps it on the built type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        /**
         * The width is ignored here; the game keeps both width and height for the entity's box.
         */
        public Builder<T> m_20699_(float width, float height) { this.height = height; return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(id, factory, height); }
    }
}
