/*
 * Registers an entity type built on Pig, with its attributes and a retextured renderer. On day 3
 * at tick 4800 it builds a scene for each player in a server-side level: a 120-block column of
 * Blocks.f_50752_ about ten units behind the player, a sound at the column's base, and one of
 * these creatures beside it with its goals removed and m_20225_ set. HORROR_CREATURE is filled by
 * the mod-bus registration and read by the attribute, renderer and tick code, each of which skips
 * its work while it is null. Only the last creature spawned is kept, and from 100 ticks after its
 * spawn it is turned each tick toward a nearby player.
 */
package com.example.examplemod;

import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HorrorThirdDayPigEvent {

    /**
     * Stays null until the entity-type RegisterEvent runs; all code shown reading it checks for
     * null first.
     */
    public static EntityType<Pig> HORROR_CREATURE;

    /**
     * Static and shared by all levels; it is cleared only when a day before 3 is seen.
     */
    private static boolean eventTriggered = false;
    private static final int TRIGGER_TICK = 4800;
    /**
     * Overwritten for each player in the spawn loop, so with several players only the last
     * creature is turned later.
     */
    private static Pig spawnedPig = null;
    /**
     * The world time of the spawn. -1 means no pig has been spawned yet.
     */
    private static long pigSpawnedTick = -1;

    /**
     * Listens on the mod bus, where registration, attribute-creation and renderer-registration
     * events are posted. The outer class listens on the Forge bus.
     */
    @Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {

        @SubscribeEvent
        public static void onRegister(RegisterEvent event) {
            // RegisterEvent is posted once per registry, so the key check builds the type only
            // during the entity-type pass.
            if (event.getRegistryKey().equals(ForgeRegistries.Keys.ENTITY_TYPES)) {
                // With Pig::new as the factory, every instance is a Pig. That lets the pig
                // attributes and PigModel fit it, while its category is MONSTER.
                HORROR_CREATURE = EntityType.Builder.m_20704_(Pig::new, MobCategory.MONSTER)
                        .m_20699_(0.9F, 0.9F)
                        .m_20712_("horror_creature");

                // The supplier returns the field just built, so the registered type is the same
                // object the other handlers read.
                event.register(ForgeRegistries.Keys.ENTITY_TYPES,
                        ResourceLocation.fromNamespaceAndPath("examplemod", "horror_creature"),
                        () -> HORROR_CREATURE);
            }
        }

        @SubscribeEvent
        public static void registerAttributes(EntityAttributeCreationEvent event) {
            if (HORROR_CREATURE != null) {
                // The pig attribute builder from m_29503_ is reused unchanged and built with
                // m_22265_ for this type.
                event.put(HORROR_CREATURE, Pig.m_29503_().m_22265_());
            }
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            if (HORROR_CREATURE != null) {
                event.registerEntityRenderer(HORROR_CREATURE, CustomHorrorRenderer::new);
            }
        }
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;

        ServerLevel level = (ServerLevel) event.level;

        long time = level.m_46468_();
        long currentDay = (time / 24000L) + 1;
        int currentDayTick = (int) (time % 24000L);

        if (currentDay == 3) {
            if (!eventTriggered && currentDayTick >= TRIGGER_TICK) {
                eventTriggered = true;

                for (Player player : level.m_6907_()) {

                    Vec3 lookVec = player.m_20154_();
                    // Negating the flat look and normalising it gives a unit vector pointing
                    // behind the player. Example: look components (0, y, 1) give backward (0, 0,
                    // -1), so the column lands 10 units the other way along that axis.
                    Vec3 backward = new Vec3(-lookVec.f_82479_, 0, -lookVec.f_82481_).m_82541_();

                    // The (int) cast truncates toward zero, so negative coordinates round up. For
                    // example, -3.7 becomes -3.
                    int startX = (int)(player.m_20185_() + backward.f_82479_ * 10.0);
                    int startZ = (int)(player.m_20189_() + backward.f_82481_ * 10.0);
                    int startY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, startX, startZ);
                    // startY - 1 is the top block that the heightmap found at the column's spot.
                    BlockPos checkPos = new BlockPos(startX, startY - 1, startZ);

                    // If that top block is either of the two listed blocks, the column starts from
                    // the player's m_20186_ height instead of the heightmap.
                    if (level.m_8055_(checkPos).m_60713_(Blocks.f_49990_) || level.m_8055_(checkPos).m_60713_(Blocks.f_50016_)) {
                        startY = (int)player.m_20186_();
                    }

                    // Each of the 120 positions from startY upward is set to the default state of
                    // Blocks.f_50752_, whatever was there before.
                    for (int h = 0; h < 120; h++) {
                        BlockPos blockPos = new BlockPos(startX, startY + h, startZ);
                        level.m_46597_(blockPos, Blocks.f_50752_.m_49966_());
                    }

                    level.m_6263_(null, startX, startY, startZ, SoundEvents.f_12601_, SoundSource.AMBIENT, 3.0F, 0.8F);

                    // Subtracting backward moves 1.5 units from the column toward the player, then
                    // truncates. Example: backward (0, 0, -1) and startZ 20 give 20 + 1.5 = 21.5,
                    // so pigZ is 21.
                    int pigX = (int)(startX - backward.f_82479_ * 1.5);
                    int pigZ = (int)(startZ - backward.f_82481_ * 1.5);
                    int pigY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pigX, pigZ);

                    // The creature drops to the column's base height when the ground there is more
                    // than 3 above it, or the block below is f_49990_.
                    if (pigY > startY + 3 || level.m_8055_(new BlockPos(pigX, pigY - 1, pigZ)).m_60713_(Blocks.f_49990_)) {
                        pigY = startY;
                    }

                    BlockPos pigSpawnPos = new BlockPos(pigX, pigY, pigZ);

                    if (HORROR_CREATURE != null) {
                        Pig customMonster = HORROR_CREATURE.m_20615_(level);
                        if (customMonster != null) {

                            float randomYaw = level.f_46441_.m_188501_() * 360.0F;

                            customMonster.m_7678_(
                                    pigX + 0.5,
                                    pigY,
                                    pigZ + 0.5,
                                    randomYaw,
                                    0.0F
                            );

                            // m_6518_ runs with spawn type COMMAND and two null arguments. This
                            // happens after m_7678_ places the creature and before its goals are
                            // stripped and it is added by m_7967_.
                            customMonster.m_6518_(level, level.m_6436_(pigSpawnPos), MobSpawnType.COMMAND, null, null);

                            customMonster.m_20225_(true);

                            // Every entry whose m_26012_ is 0 or more is removed from both goal
                            // collections.
                            customMonster.f_21345_.m_148105_().removeIf(goal -> goal.m_26012_() >= 0);
                            customMonster.f_21346_.m_148105_().removeIf(goal -> goal.m_26012_() >= 0);

                            // randomYaw is written again through m_146922_, m_5616_ and f_20883_,
                            // so these rotation values match when the creature enters the level.
                            customMonster.m_146922_(randomYaw);
                            customMonster.m_5616_(randomYaw);
                            customMonster.f_20883_ = randomYaw;

                            level.m_7967_(customMonster);

                            spawnedPig = customMonster;
                            // This is the full world time, not the tick within the day, so the
                            // 100-tick wait below still works across a day boundary.
                            pigSpawnedTick = time;
                        }
                    }
                }
            }
        } else if (currentDay < 3) {
            eventTriggered = false;
        }

        // This runs every tick outside the day check, so the turning continues on later days while
        // the pig is alive.
        // Only the pig's own level turns it, toward a player in that level.
        if (spawnedPig != null && spawnedPig.m_9236_() == level && spawnedPig.m_6084_() && pigSpawnedTick != -1) {
            // Example: a spawn at time 52800 (day 3, tick 4800) starts turning at time 52900.
            long ticksPassed = time - pigSpawnedTick;

            if (ticksPassed >= 100) {

                // If m_45930_ finds no player within 40.0, the creature keeps its last yaw.
                Player targetPlayer = level.m_45930_(spawnedPig, 40.0);

                if (targetPlayer != null) {
                    double dX = targetPlayer.m_20185_() - spawnedPig.m_20185_();
                    double dZ = targetPlayer.m_20189_() - spawnedPig.m_20189_();

                    // Example: dX 0 and dZ 5 give atan2 of 90 degrees and a yaw of 0. dX 5 and dZ
                    // 0 give 0 degrees and a yaw of -90.
                    float targetYaw = (float)(Math.atan2(dZ, dX) * 180.0 / Math.PI) - 90.0F;

                    spawnedPig.m_146922_(targetYaw);
                    spawnedPig.m_5616_(targetYaw);
                    spawnedPig.f_20883_ = targetYaw;
                    spawnedPig.f_20886_ = targetYaw;
                }
            }
        }
    }

    /**
     * A client-only renderer that reuses PigModel baked from layer f_171205_, with a 0.7 shadow
     * size. m_5478_ always returns the one custom texture.
     */
    @OnlyIn(Dist.CLIENT)
    public static class CustomHorrorRenderer extends MobRenderer<Pig, PigModel<Pig>> {

        private static final ResourceLocation CUSTOM_TEXTURE =
                ResourceLocation.fromNamespaceAndPath("minecraft", "textures/entity/horror_pig.png");

        public CustomHorrorRenderer(EntityRendererProvider.Context context) {
            super(context, new PigModel<>(context.m_174023_(ModelLayers.f_171205_)), 0.7F);
        }

        @Override
        public ResourceLocation m_5478_(Pig entity) {
            return CUSTOM_TEXTURE;
        }
    }
}
