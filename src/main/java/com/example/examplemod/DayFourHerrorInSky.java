/*
 * Stages a day-four event on the server: once the ticking level's time reaches tick 6000 of day
 * four, one figure is spawned for each player in that level, offset from the position given by
 * m_8961_ (or m_20183_ when that is null). The static set activeHerobrines links three places: the
 * spawn loop, the entity's onAddedToWorld hook and the per-tick loop that turns each tracked
 * figure toward the nearest player within 40.0. Once any player looks almost straight at a figure,
 * a 200-tick countdown starts, and its end passes every tracked figure to m_146870_. The mod-bus
 * handlers must fill SKY_HEROBRINE before the server handlers can spawn anything. The flags and
 * timer are static, so all server levels share them.
 */
package com.example.examplemod;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DayFourHerrorInSky {

    /**
     * Null until the mod-bus RegisterEvent for entity types runs. The attribute, renderer and
     * spawn code each check it and skip their work while it is null.
     */
    public static EntityType<HerobrineInSkyEntity> SKY_HEROBRINE;

    /**
     * Because it is static, every server level shares it. The first level whose tick sees day four
     * at tick 6000 or later does the spawning for its own players and blocks every other level. It
     * is re-armed only on a tick whose day is below 4.
     */
    private static boolean herobrineSpawned = false;
    /**
     * Every figure spawned, one per player, and any other that joins a server level.
     */
    private static final Set<HerobrineInSkyEntity> activeHerobrines = new LinkedHashSet<>();

    /**
     * Tick within the day, from 0 to 23999. With time 78000 the day is 4 and the day tick is 6000,
     * so the spawn fires on that tick.
     */
    private static final int TRIGGER_TICK_HEROBRINE = 6000;
    /**
     * Latched true when any tracked figure is looked at, and cleared only when a new spawn starts.
     * One sighting therefore keeps the countdown running for every figure.
     */
    private static boolean playerSpottedHerobrine = false;
    /**
     * Counts down from 200 once per tick, in the level holding the figures, after the first
     * sighting of any of them. It is reset to 200 on each spawn.
     */
    private static int disappearanceTimer = 200;

    @Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class SkyHerobrineModBusEvents {

        @SubscribeEvent
        public static void onRegisterSkyEntity(RegisterEvent event) {
            // RegisterEvent fires once per registry, so the type is built only during the
            // entity-type pass.
            if (event.getRegistryKey().equals(ForgeRegistries.Keys.ENTITY_TYPES)) {
                SKY_HEROBRINE = EntityType.Builder.<HerobrineInSkyEntity>m_20704_(HerobrineInSkyEntity::new, MobCategory.MONSTER)
                        .m_20699_(0.6F, 1.8F)
                        .m_20712_("sky_herobrine");

                // The supplier returns the field that was just assigned, so the registered type is
                // the same object the spawn code later uses.
                event.register(ForgeRegistries.Keys.ENTITY_TYPES,
                        ResourceLocation.fromNamespaceAndPath("examplemod", "sky_herobrine"),
                        () -> SKY_HEROBRINE);
            }
        }

        @SubscribeEvent
        public static void registerSkyAttributes(EntityAttributeCreationEvent event) {
            // Depends on entity-type registration having run first. While the field is still null,
            // no attributes are put for the type.
            if (SKY_HEROBRINE != null) {
                event.put(SKY_HEROBRINE, Monster.m_33035_().m_22265_());
            }
        }

        @SubscribeEvent
        public static void registerSkyRenderers(EntityRenderersEvent.RegisterRenderers event) {
            if (SKY_HEROBRINE != null) {
                event.registerEntityRenderer(SKY_HEROBRINE, HerobrineSkyRenderer::new);
            }
        }
    }

    /**
     * Cancels every attack event whose target is a figure. The entity also returns true from
     * m_20147_ and m_6673_ for every source.
     */
    @SubscribeEvent
    public static void onMonsterAttack(LivingAttackEvent event) {
        if (event.getEntity() instanceof HerobrineInSkyEntity) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Handles only levels that pass the m_5776_ check, and only in the END phase, so each
        // level runs this once per tick. The ServerLevel cast below relies on this check.
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;
        ServerLevel level = (ServerLevel) event.level;
        long time = level.m_46468_();
        // Days are counted from 1. Time 0 to 23999 is day 1, so time 72000 to 95999 is day 4, and
        // the remainder gives the tick within that day.
        long currentDay = (time / 24000L) + 1;
        int currentDayTick = (int)(time % 24000L);

        if (currentDay == 4) {
            if (!herobrineSpawned && currentDayTick >= TRIGGER_TICK_HEROBRINE) {
                herobrineSpawned = true;
                // Each new spawn restarts both the sighting flag and the 200-tick countdown, so
                // leftover state from an earlier cycle cannot shorten the new one.
                playerSpottedHerobrine = false;
                disappearanceTimer = 200;

                // Places one figure per player who is in this level at the trigger tick. A player
                // who joins later gets none.
                for (Player player : level.m_6907_()) {
                    if (player instanceof ServerPlayer serverPlayer) {
                        BlockPos bedPos = serverPlayer.m_8961_() != null ? serverPlayer.m_8961_() : serverPlayer.m_20183_();
                        // The figure goes 2 along x, 0.5 along z and 1.5 up from that block
                        // position. A position of (10, 64, -3) gives (12.0, 65.5, -2.5).
                        double hX = bedPos.m_123341_() + 2;
                        double hZ = bedPos.m_123343_() + 0.5;
                        double hY = bedPos.m_123342_() + 1.5;

                        if (SKY_HEROBRINE != null) {
                            HerobrineInSkyEntity he = SKY_HEROBRINE.m_20615_(level);
                            if (he != null) {
                                he.m_7678_(hX, hY, hZ, 0.0F, 0.0F);
                                // m_7678_ runs before this call, so m_6436_ is read at the
                                // figure's final block position.
                                he.m_6518_(level, level.m_6436_(he.m_20183_()), MobSpawnType.COMMAND, null, null);
                                he.m_20225_(true);
                                he.m_20242_(true);
                                // The figure is added to the set here, and onAddedToWorld may add
                                // it as well. The Set keeps the same object only once.
                                level.m_7967_(he);
                                activeHerobrines.add(he);
                            }
                        }
                    }
                }
            }
        } else if (currentDay < 4) {
            // On any day below 4, the spawn is re-armed and the set is emptied. Setting time back
            // before day four therefore lets the event run again. On later days, both are left
            // unchanged.
            herobrineSpawned = false;
            activeHerobrines.clear();
        }

        // Runs every handled tick on any day, for each tracked entity in this level for which
        // m_6084_ holds; one in another level is left to that level's tick and players.
        boolean trackedHere = false;
        for (HerobrineInSkyEntity activeHerobrine : activeHerobrines) {
            if (activeHerobrine.m_9236_() != level || !activeHerobrine.m_6084_()) continue;
            trackedHere = true;
            activeHerobrine.m_20334_(0.0, 0.0, 0.0);
            // If no player is within 40.0, the figure's rotation is left as it was and it cannot
            // be spotted on this tick.
            Player nearestPlayer = level.m_45930_(activeHerobrine, 40.0);
            if (nearestPlayer != null) {
                double dx = nearestPlayer.m_20185_() - activeHerobrine.m_20185_();
                double dz = nearestPlayer.m_20189_() - activeHerobrine.m_20189_();
                // atan2 gives the angle from the x axis, converted to degrees, minus 90. A player
                // along +z (dx 0, dz 5) gives 90 degrees and a yaw of 0.
                float yawToPlayer = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;

                // The sign is flipped so that a player above the figure gives a negative pitch.
                // With dy 3 at a horizontal distance of 3, the pitch is -45.
                double dy = nearestPlayer.m_20186_() + nearestPlayer.m_20192_() - activeHerobrine.m_20188_();
                double distanceHorizontal = Math.sqrt(dx * dx + dz * dz);
                float pitchToPlayer = (float)-(Math.atan2(dy, distanceHorizontal) * 180.0D / Math.PI);

                activeHerobrine.m_5616_(yawToPlayer);
                activeHerobrine.m_146926_(pitchToPlayer);

                // Игрок смотрит почти прямо на Херобрина
                Vec3 playerLook = nearestPlayer.m_20154_().m_82541_();
                // Both vectors are normalized, so their dot product is the cosine of the angle
                // between the player's look direction and the line to the figure.
                Vec3 toHerobrine = activeHerobrine.m_20182_().m_82520_(0.0, activeHerobrine.m_20192_(), 0.0).m_82546_(nearestPlayer.m_146892_()).m_82541_();
                double dotProduct = playerLook.m_82526_(toHerobrine);

                // A threshold of 0.85 is a cone of about 31.8 degrees around the look direction.
                if (dotProduct > 0.85) {
                    playerSpottedHerobrine = true;
                }
            }
        }
        // If no player is within the 40.0 range, the countdown still continues once a sighting
        // has happened. It runs once per tick, and its end removes every figure.
        if (trackedHere && playerSpottedHerobrine) {
            disappearanceTimer--;
            if (disappearanceTimer <= 0) {
                // m_146870_ is called on every figure in the set, including figures in other
                // levels and figures that failed the m_6084_ check.
                activeHerobrines.forEach(HerobrineInSkyEntity::m_146870_);
                // Cleared after m_146870_ so the loop above stops running for these entities.
                activeHerobrines.clear();
            }
        }
    }

    /**
     * Setting m_20242_ in the constructor gives the value to every figure made by the type, not
     * only to those created by the spawn loop.
     */
    public static class HerobrineInSkyEntity extends Monster {
        public HerobrineInSkyEntity(EntityType<? extends Monster> type, Level level) {
            super(type, level);
            this.m_20242_(true);
        }
        // Tracked from when it joins a server level, so one loaded with a saved world is tracked too.
        @Override public void onAddedToWorld() { super.onAddedToWorld(); if (!m_9236_().m_5776_()) activeHerobrines.add(this); }
        /**
         * This empty override means the superclass work in m_8099_ is not done for this entity.
         */
        @Override protected void m_8099_() {}
        /**
         * These overrides return true unconditionally. m_6673_ ignores its DamageSource, so every
         * source gets the same answer.
         */
        @Override public boolean m_20147_() { return true; }
        @Override public boolean m_6673_(DamageSource source) { return true; }
    }

    @OnlyIn(Dist.CLIENT)
    private static class HerobrineSkyRenderer extends MobRenderer<HerobrineInSkyEntity, PlayerModel<HerobrineInSkyEntity>> {
        private static final ResourceLocation HEROBRINE_TEX = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/entity/herobrine.png");
        public HerobrineSkyRenderer(EntityRendererProvider.Context context) {
            // 0.5F is the shadow size passed to MobRenderer.
            super(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), 0.5F);
            this.f_115290_.f_102610_ = false;
            this.f_115290_.f_102609_ = false;
        }
        /**
         * Passes 0.0F in place of the given rotationYaw, so that value never reaches the
         * superclass pose setup.
         */
        @Override protected void m_7523_(HerobrineInSkyEntity entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
            super.m_7523_(entity, poseStack, ageInTicks, 0.0F, partialTicks);
        }
        /**
         * Every figure uses this one texture, whatever its state.
         */
        @Override public ResourceLocation m_5478_(HerobrineInSkyEntity entity) { return HEROBRINE_TEX; }
    }
}
