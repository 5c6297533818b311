// Stand-in for the game (Minecraft/Forge): a world: a flat terrain with stored blocks, its entities and its day time, plain, written from the mod's calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level {
    public static final int MIN_Y = -64, MAX_Y = 320, GROUND_Y = 63;
    /** The stand-in has one world, the overworld. */
    private static final ResourceKey<Level> OVERWORLD = ResourceKey.of(
            ResourceKey.registry(ResourceLocation.fromNamespaceAndPath("minecraft", "dimension")),
            ResourceLocation.fromNamespaceAndPath("minecraft", "overworld"));

    /**
     * Seeded with 0, so each run repeats; the game's level random has no fixed seed.
     */
    public final RandomSource f_46441_ = RandomSource.create(0L);
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private DamageSources damageSources;
    protected long dayTime;

    protected Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean m_5776_() { return clientSide; }

    /** The level's dimension. */
    public ResourceKey<Level> m_46472_() { return OVERWORLD; }

    // ---- blocks: the flat terrain, overridden by what is stored ----
    private static BlockState generated(int y) {
        if (y < MIN_Y || y > GROUND_Y) return Blocks.f_50016_.m_49966_();
        return (y == GROUND_Y ? Blocks.GRASS_BLOCK : Blocks.STONE).m_49966_();
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState stored = blocks.get(pos);
        return stored != null ? stored : generated(pos.m_123342_());
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        if (pos.m_123342_() < MIN_Y || pos.m_123342_() >= MAX_Y) return false;
        if (state == generated(pos.m_123342_())) blocks.remove(pos); else blocks.put(pos, state);
        // Gives true even for an unchanged state, unlike the game, which gives false then.
        return true;
    }

    public int m_141937_() { return MIN_Y; }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = MAX_Y - 1; y >= MIN_Y; y--) {
            if (type.counts(m_8055_(new BlockPos(x, y, z)))) return y + 1;
        }
        return MIN_Y;
    }

    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        return new BlockPos(pos.m_123341_(), m_6924_(type, pos.m_123341_(), pos.m_123343_()), pos.m_123343_());
    }

    /**
     * Only air above counts here; the game judges by sky light, so glass does not hide the sky.
     */
    public boolean m_45527_(BlockPos pos) {
        for (int y = pos.m_123342_() + 1; y < MAX_Y; y++) {
            if (!m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60795_()) return false;
        }
        return true;
    }

    /** Glue: the id of the block at pos ("minecraft:stone"). */
    public String blockName(BlockPos pos) { return m_8055_(pos).m_60734_().id(); }

    // ---- entities ----
    /** Glue: the live entity list, players included. */
    public List<Entity> entities() { return entities; }

    public boolean m_7967_(Entity e) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(e))) return false;
        e.setLevel(this);
        entities().add(e);
        e.onAddedToWorld();
        Main.say("entity spawn " + e.getType().id() + " id " + e.getId() + " at " + xyz(e.m_20185_(), e.m_20186_(), e.m_20189_()));
        return true;
    }

    /** Glue: puts a player in this level (no event, no line). */
    public void addPlayer(Player p) {
        p.setLevel(this);
        if (!entities().contains(p)) entities().add(p);
    }

    /** Glue: takes the entity out of this level. */
    public void removeEntity(Entity e) { entities().remove(e); }

    /** Glue: the entity with this id, or null. */
    public Entity entityById(int id) {
        for (Entity e : entities()) if (e.getId() == id) return e;
        return null;
    }

    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity e : entities()) if (e instanceof Player p) players.add(p);
        return players;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities()) {
            // Tests only the position; the game takes entities whose bounding box meets the box.
            if (type.isInstance(e) && !e.isRemoved() && box.contains(e.m_20185_(), e.m_20186_(), e.m_20189_())) found.add(type.cast(e));
        }
        return found;
    }

    public Player m_45930_(Entity from, double distance) {
        Player nearest = null;
        double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (Player p : m_6907_()) {
            if (p.m_5833_()) continue;
            double d = p.m_20280_(from);
            if (d < best) { best = d; nearest = p; }
        }
        return nearest;
    }

    // ---- the rest ----
    public RandomSource m_213780_() { return f_46441_; }

    public long m_46468_() { return dayTime; }

    /** Plays a sound for the players around; a level that is not the server's plays nothing. */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources();
        return damageSources;
    }

    /**
     * Ignores pos and gives an empty instance; the game's depends on world difficulty, day time
     * and chunk inhabited time.
     */
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    /** Glue: "x y z" with two decimals. */
    public static String xyz(double x, double y, double z) {
        return String.format(Locale.ROOT, "%.2f %.2f %.2f", x, y, z);
    }
}
