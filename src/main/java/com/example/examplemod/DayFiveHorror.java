/*
 * Runs a one-time stalker encounter on day 4 of the world's time, and silences music on the client
 * during that day. The nested mod-bus handler builds and registers the stalker type and the horror
 * sound, then attaches attributes and a renderer once PND_STALKER is set. On the game bus,
 * onLevelTick spawns a stalker 8 blocks behind each player of the first server level to reach tick
 * 3600 of day 4. Every tick it also removes any tracked stalker that its nearest player looks
 * almost straight at. The monsterSpawned flag and activeMonsters set are static, shared by all
 * levels, and reset only on a tick reporting a day before 4.
 */
package com.example.examplemod;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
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
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * Day 4 stalker event: spawns a stalker behind each player that vanishes once it is looked at.
 */
@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DayFiveHorror {

    // --- Entity Registration Variables (Mod Bus Event) ---
    public static EntityType<CustomStalkerMonster> PND_STALKER; 

    @Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class DayFiveModBusEvents {
        @SubscribeEvent
        public static void onRegisterStalker(RegisterEvent event) {
            if (event.getRegistryKey().equals(ForgeRegistries.Keys.ENTITY_TYPES)) {
                // --- Set up the stalker monster ---
                PND_STALKER = EntityType.Builder.m_20704_(CustomStalkerMonster::new, MobCategory.MONSTER)
                        .m_20699_(0.6f, 1.95f) 
                        .m_20712_("pnd_stalker"); // Use string for ID

                // The supplier returns the instance already stored in PND_STALKER, so the
                // registered type and the field are one object, used by the attribute, renderer
                // and spawn code.
                event.register(ForgeRegistries.Keys.ENTITY_TYPES, 
                    ResourceLocation.fromNamespaceAndPath("examplemod", "pnd_stalker"), 
                    () -> PND_STALKER);
            }

            // Registers the same HORROR_AMBIENT object that onAddedToWorld later looks up through
            // ForgeRegistries.SOUND_EVENTS; without this, that lookup is empty and no sound packet
            // goes out.
            if (event.getRegistryKey().equals(ForgeRegistries.Keys.SOUND_EVENTS)) {
                // --- Set up horror ambient sound ---
                event.register(ForgeRegistries.Keys.SOUND_EVENTS,
                    ResourceLocation.fromNamespaceAndPath("minecraft", "horror_ambient"),
                    () -> HORROR_AMBIENT);
            }
        }

        // --- Attribute Registration ---
        @SubscribeEvent
        public static void registerStalkerAttributes(EntityAttributeCreationEvent event) {
            if (PND_STALKER != null) {
                event.put(PND_STALKER, Monster.m_33035_().m_22265_()); // makes it a monster
            }
        }

        // --- Renderer Registration ---
        @SubscribeEvent
        public static void registerStalkerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            if (PND_STALKER != null) {
                event.registerEntityRenderer(PND_STALKER, CustomStalkerRenderer::new);
            }
        }
    }

    /**
     * Stalker entity that refuses damage here and through onMonsterAttack, and that onLevelTick
     * holds still by zeroing the x and z parts of its m_20184_ vector each tick.
     */
    public static class CustomStalkerMonster extends Monster {
        public CustomStalkerMonster(EntityType<? extends Monster> type, Level level) {
            super(type, level); 
        }

        // No AI goals, and immune to damage
        @Override
        protected void m_8099_() {} // registerGoals
        @Override
        public boolean m_6147_() { return f_19862_; } // onClimbable: climbs when against a wall
        @Override
        public void onAddedToWorld() {
            super.onAddedToWorld();
            // The client-side test and the ServerLevel pattern limit tracking and sound to the
            // server copy of the entity. Because activeMonsters is a set, the add in onLevelTick
            // after spawning still leaves one entry if this add ran first.
            if (!m_9236_().m_5776_() && m_9236_() instanceof ServerLevel serverLevel) {
                // Tracked from when it joins the level, so one loaded with a saved world vanishes
                // when looked at too, and uses up the day's spawn.
                activeMonsters.add(this);
                monsterSpawned = true;
                // Only the one player returned by m_45930_ within 40.0 hears the sound; with
                // nobody in range the stalker is still tracked but silent.
                Player target = serverLevel.m_45930_(this, 40.0D);
                if (target instanceof ServerPlayer serverPlayer) {
                    if (ForgeRegistries.SOUND_EVENTS.getHolder(HORROR_AMBIENT).isPresent()) {
                        // Sent on this player's connection only, at the stalker's coordinates,
                        // volume 2.0, pitch 0.4, seeded from the level's random source.
                        serverPlayer.f_8906_.m_9829_(
                            new ClientboundSoundPacket(
                                ForgeRegistries.SOUND_EVENTS.getHolder(HORROR_AMBIENT).get(),
                                SoundSource.HOSTILE,
                                this.m_20185_(), this.m_20186_(), this.m_20189_(),
                                2.0F,
                                0.4F,
                                serverLevel.m_213780_().m_188505_()
                            )
                        );
                    }
                }
            }
        } 
        @Override
        public boolean m_20147_() { return true; } // isInvulnerable
        @Override
        public boolean m_6673_(DamageSource s) { return true; } // isInvulnerableTo -> immune to damage
    }

    // --- Custom Entity Renderer (Client) ---
    @OnlyIn(Dist.CLIENT)
    private static class CustomStalkerRenderer extends EntityRenderer<CustomStalkerMonster> {
        // Texture from the resource pack
        private static final ResourceLocation PND_TEXTURE = 
            ResourceLocation.fromNamespaceAndPath("minecraft", "textures/entity/pnd_monster.png"); 

        public CustomStalkerRenderer(EntityRendererProvider.Context context) { super(context); }

        /**
         * Draws one flat textured quad instead of a model: the corners of a unit square centred on
         * the origin in the z = 0 plane, transformed by the pose matrices read after the
         * m_252781_, m_85841_ and m_85837_ calls.
         */
        @Override
        public void m_7392_(CustomStalkerMonster entity, float entityYaw, float partialTicks, PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource buffer, int packedLight) {
            poseStack.m_85836_();
            poseStack.m_252781_(this.f_114476_.m_253208_());
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            poseStack.m_85841_(2.0F, 2.0F, 2.0F);
            poseStack.m_85837_(0.0, 0.5, 0.0);
            VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(m_5478_(entity)));

            PoseStack.Pose lastPose = poseStack.m_85850_();
            Matrix4f matrix4f = lastPose.m_252922_();
            Matrix3f matrix3f = lastPose.m_252943_();

            // UV v is 1 on the bottom corners (y = -0.5) and 0 on the top ones, so the image's top
            // row lands at the top of the quad; opaque white leaves the texture untinted, and
            // every corner shares normal (0, 1, 0) and packedLight.
            vertexConsumer.m_252986_(matrix4f, -0.5f, -0.5f, 0.0f).m_6122_(255, 255, 255, 255).m_7421_(0.0f, 1.0f).m_86008_(0).m_85969_(packedLight).m_252939_(matrix3f, 0.0f, 1.0f, 0.0f).m_5752_();
            vertexConsumer.m_252986_(matrix4f, 0.5f, -0.5f, 0.0f).m_6122_(255, 255, 255, 255).m_7421_(1.0f, 1.0f).m_86008_(0).m_85969_(packedLight).m_252939_(matrix3f, 0.0f, 1.0f, 0.0f).m_5752_();
            vertexConsumer.m_252986_(matrix4f, 0.5f, 0.5f, 0.0f).m_6122_(255, 255, 255, 255).m_7421_(1.0f, 0.0f).m_86008_(0).m_85969_(packedLight).m_252939_(matrix3f, 0.0f, 1.0f, 0.0f).m_5752_();
            vertexConsumer.m_252986_(matrix4f, -0.5f, 0.5f, 0.0f).m_6122_(255, 255, 255, 255).m_7421_(0.0f, 0.0f).m_86008_(0).m_85969_(packedLight).m_252939_(matrix3f, 0.0f, 1.0f, 0.0f).m_5752_();

            poseStack.m_85849_();
            super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
        }

        @Override
        public ResourceLocation m_5478_(CustomStalkerMonster entity) { return PND_TEXTURE; }
    }

    /**
     * One instance shared by sound registration, the play packet in onAddedToWorld and the stop
     * packet in onLevelTick, which passes its m_11660_ value.
     */
    public static final SoundEvent HORROR_AMBIENT = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "horror_ambient"));

    /**
     * Client-side: computes the day with the same formula as the server handlers, e.g. time 80000
     * gives 80000 / 24000 + 1 = 4, and on that day nulls any MUSIC-category sound; it returns
     * early while mc.f_91073_ or the sound is null.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onPlaySound(PlaySoundEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || event.getSound() == null) return;
        long time = mc.f_91073_.m_46468_();
        long currentDay = time / 24000L + 1;
        if (currentDay == 4 && event.getSound().m_8070_() == SoundSource.MUSIC) {
            event.setSound(null);
        }
    }

    @SubscribeEvent
    public static void onMonsterAttack(LivingAttackEvent event) {
        if (event.getEntity() instanceof CustomStalkerMonster) {
            event.setCanceled(true); // Monster cannot be attacked
        }
    }

   
    // --- Monster Spawn State ---
    private static boolean monsterSpawned = false; // Track if monster has spawned
    private static final Set<CustomStalkerMonster> activeMonsters = new LinkedHashSet<>(); // Every stalker in the world
    // Tick of the day at which the monster spawns
    private static final int TRIGGER_TICK_SPAWN = 60 * 60; // 3 minutes = 3600 ticks
  
    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Skips client levels and the START phase so the body runs once per server level per tick;
        // the cast below relies on the client check.
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;
        ServerLevel level = (ServerLevel) event.level;
        long time = level.m_46468_();
        long currentDay = time / 24000L + 1; // 1-indexed
        // For time 75600: currentDay = 75600 / 24000 + 1 = 4 and currentDayTick = 75600 % 24000 =
        // 3600, which meets the trigger.
        int currentDayTick = (int) (time % 24000L);

        if (currentDay == 4) {
            if (!monsterSpawned && currentDayTick >= TRIGGER_TICK_SPAWN) {
                // Set before looping over players, so only the level whose tick first passes this
                // test spawns; other levels then see true for the rest of the day.
                monsterSpawned = true;
                // Spawn monster behind each player on Day 4
                for (Player player : level.m_6907_()) {
                    Vec3 lookVec = player.m_20154_().m_82541_();
                    // Dropping y, negating and renormalising gives a horizontal direction opposite
                    // the look; looking along +x, tilted or not, yields (-1, 0, 0), so spawnX is
                    // the player's x minus 8, truncated toward zero by the int cast.
                    Vec3 backward = new Vec3(-lookVec.f_82479_, 0.0, -lookVec.f_82481_).m_82541_();
                    int spawnX = (int)(player.m_20185_() + backward.f_82479_ * 8.0);
                    int spawnZ = (int)(player.m_20189_() + backward.f_82481_ * 8.0);
                    int spawnY = level.m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, spawnX, spawnZ);
                    BlockPos checkPos = new BlockPos(spawnX, spawnY - 1, spawnZ);
                    net.minecraft.world.level.block.state.BlockState state = spawnY > level.m_141937_() ? level.m_8055_(checkPos) : net.minecraft.world.level.block.Blocks.f_50016_.m_49966_();
                    
                    // Steps spawnY down one block at a time while the block under it is one of the
                    // three listed blocks or passes m_60795_, never below the m_141937_ bound, so
                    // the result can sit under the heightmap value.
                    while ((state.m_60713_(net.minecraft.world.level.block.Blocks.f_50050_) || 
                            state.m_60713_(net.minecraft.world.level.block.Blocks.f_50052_) || 
                            state.m_60713_(net.minecraft.world.level.block.Blocks.f_49990_) || 
                            state.m_60795_()) && spawnY > level.m_141937_()) {
                        spawnY--;
                        checkPos = new BlockPos(spawnX, spawnY - 1, spawnZ);
                        state = level.m_8055_(checkPos);
                    }
                    // With no registered type nothing spawns, yet monsterSpawned stays true until
                    // the day resets.
                    if (PND_STALKER != null) {
                        CustomStalkerMonster stalker = PND_STALKER.m_20615_(level);
                        if (stalker != null) {
                            stalker.m_7678_(spawnX + 0.5, spawnY, spawnZ + 0.5, 0.0f, 0.0f);
                            stalker.m_6518_(level, level.m_6436_(stalker.m_20183_()), MobSpawnType.COMMAND, null, null);
                            stalker.m_20225_(true);
                            level.m_7967_(stalker);
                            activeMonsters.add(stalker);
                        }
                    }
                }
            }
        } else if (currentDay < 4) {
            // Only days before 4 reset state; from day 5 on the flag and set keep their values, so
            // there is no new spawn and any stalker still tracked keeps being checked.
            monsterSpawned = false; // Reset until day 4
            activeMonsters.clear();
        }

        // Runs every tick on every day, over a copy of the set so that remove inside the loop
        // leaves the iteration intact.
        for (CustomStalkerMonster activeMonster : List.copyOf(activeMonsters)) {
            // Only the stalker's own level looks for its player, so a player in another level near
            // the same coordinates neither sees it nor hears it stop.
            if (activeMonster.m_9236_() != level || !activeMonster.m_6084_()) continue;
            // Writes back the m_20184_ vector with x and z set to 0 and y kept, so the stalker
            // loses any sideways push each tick.
            activeMonster.m_20334_(0, activeMonster.m_20184_().f_82480_, 0);

            // Get nearest player
            Player targetPlayer = level.m_45930_(activeMonster, 40.0D);
            if (targetPlayer != null) {
                Vec3 playerLook = targetPlayer.m_20154_().m_82541_();
                Vec3 toMonster = activeMonster.m_20182_().m_82546_(targetPlayer.m_20182_()).m_82541_();
                // Both vectors are unit length, so the dot product is the cosine of the angle
                // between the look and the direction to the stalker; 0.85 admits up to about 31.8
                // degrees, e.g. straight ahead gives 1.0 and 90 degrees gives 0.
                double dotProduct = playerLook.m_82526_(toMonster);
                if (dotProduct > 0.85) {
                    // Stop the monster's custom sound for this player
                    if (targetPlayer instanceof ServerPlayer serverPlayer) {
                        serverPlayer.f_8906_.m_9829_(
                            new ClientboundStopSoundPacket(
                                HORROR_AMBIENT.m_11660_(),
                                SoundSource.HOSTILE
                            )
                        );
                    }
                    // Dropping it from the set ends its look check, and monsterSpawned stays true,
                    // so there is no second spawn that day.
                    activeMonster.m_146870_();
                    activeMonsters.remove(activeMonster);
                }
            }
        }
    }
}
