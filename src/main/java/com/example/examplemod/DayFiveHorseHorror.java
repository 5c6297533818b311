/*
 * Spawns a stationary custom entity near players on the fifth in-game day and runs a three-stage
 * quest around it, all held in static fields of this class. The server level tick counts down
 * timers, holds the entity in place and moves between waiting and caption phases. Right-clicks on
 * the entity count meat and open each next stage. The client overlay reads the same static fields
 * to draw a fading caption. A failed stage sets isAttackingPlayer, which makes the entity fly at
 * the nearest player and end the process on contact. There is one shared state and one tracked
 * entity, and every spawn resets that state.
 */
package com.example.examplemod;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DayFiveHorseHorror {

    /**
     * Assigned during entity-type registration and null before it, which is why the attribute,
     * renderer, command and spawn code all check it first.
     */
    public static EntityType<MonsterHorseEntity> MONSTER_HORSE;
    /**
     * Latch so the day-five spawn runs once; it is cleared only while the world's day is below
     * five.
     */
    private static boolean horseSpawned = false;
    /**
     * The one horse the tick handler drives. Each spawn overwrites it, so with several players
     * only the horse spawned last is tracked.
     */
    private static MonsterHorseEntity activeHorse = null;
    /**
     * With 0, the spawn fires on the first end-of-tick at which the day counter reads five.
     */
    private static final int TRIGGER_TICK_HORSE = 0;

    // === КВЕСТ 1 ===
    public static final int meatRequired = 10;
    /**
     * Shared by both feeding stages; it is set to 0 at the start of each stage and when the first
     * stage completes.
     */
    public static int meatBrought = 0;
    /**
     * Counted in ticks and decremented once per server tick; 6000 ticks is the five minutes the
     * overlay shows at 20 ticks per second.
     */
    public static int questTimer = 6000;
    public static boolean isQuestActive = false;
    public static boolean isEventTriggered = false;

    /**
     * Rises by one per tick up to FADE_IN_MAX, and the overlay divides it by FADE_IN_MAX to get
     * the caption alpha.
     */
    public static int fadeInTicks = 0;
    private static final int FADE_IN_MAX = 30;

    /**
     * Set when the first feeding succeeds and left true until resetQuestState, so an attack or a
     * click can no longer restart stage one.
     */
    public static boolean startCooldown = false;
    /**
     * One minute of ticks between finishing stage one and showing the first "Come to me".
     */
    public static int waitMinuteTimer = 1200;

    /**
     * The first caption phase. It ends when a click sets isSecondEventTriggered.
     */
    public static boolean showComeToMeText = false;
    /**
     * Counts up to 100 rather than FADE_IN_MAX, so this caption fades in over five seconds.
     */
    public static int comeToMeFadeTicks = 0;

    // === КВЕСТ 2 ===
    public static final int secondMeatRequired = 20;
    /**
     * Fifteen minutes of ticks for the second feeding stage.
     */
    public static int rideQuestTimer = 18000;
    public static boolean isRideQuestActive = false;
    public static boolean isSecondEventTriggered = false;
    public static int secondFadeInTicks = 0;

    // === 3 ФАЗА ===
    public static boolean startThirdCooldown = false;
    /**
     * Same one-minute wait as waitMinuteTimer, started when the second feeding completes.
     */
    public static int thirdWaitTimer = 1200;
    public static boolean showThirdComeToMeText = false;
    public static int thirdComeToMeFadeTicks = 0;

    /**
     * While true, the nearest player must not look at the horse until lookQuestTimer runs out.
     */
    public static boolean isLookQuestActive = false;
    /**
     * 1200 ticks, shown on the overlay as a countdown from 60 seconds.
     */
    public static int lookQuestTimer = 1200;
    public static int lookQuestFadeTicks = 0;
    /**
     * Ticks since the look stage began; the first 140 form a grace window for turning away.
     */
    public static int turnAroundGraceTicks = 0;

    /**
     * Once true, the overlay hides and the tick handler moves the horse toward the nearest player
     * each tick.
     */
    public static boolean isAttackingPlayer = false;

    /**
     * Assigned in the sound registration branch. The feeding code plays it only when it is not
     * null.
     */
    public static SoundEvent HORSE_EAT;

    @Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class DayFiveHorseModBusEvents {

        /**
         * RegisterEvent fires once for each registry, so the key checks pick out the entity-type
         * and sound-event passes and ignore the rest.
         */
        @SubscribeEvent
        public static void onRegisterHorse(RegisterEvent event) {
            if (event.getRegistryKey().equals(ForgeRegistries.Keys.ENTITY_TYPES)) {
                // Builds the entity type with MonsterHorseEntity::new as its factory in the
                // MONSTER category, then registers the same instance under
                // examplemod:monster_horse.
                MONSTER_HORSE = EntityType.Builder.<MonsterHorseEntity>m_20704_(MonsterHorseEntity::new, MobCategory.MONSTER)
                        .m_20699_(1.2F, 3.5F).m_20712_("monster_horse");
                event.register(ForgeRegistries.Keys.ENTITY_TYPES,
                        ResourceLocation.fromNamespaceAndPath("examplemod", "monster_horse"), () -> MONSTER_HORSE);
            }

            if (event.getRegistryKey().equals(ForgeRegistries.Keys.SOUND_EVENTS)) {
                // The sound is registered under the minecraft namespace with the same path that
                // the SoundEvent is created from.
                HORSE_EAT = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "horse_eat"));
                event.register(ForgeRegistries.Keys.SOUND_EVENTS,
                        ResourceLocation.fromNamespaceAndPath("minecraft", "horse_eat"), () -> HORSE_EAT);
            }
        }

        @SubscribeEvent
        public static void registerHorseAttributes(EntityAttributeCreationEvent event) {
            // If the entity-type pass never ran, MONSTER_HORSE is null and no attributes are put.
            if (MONSTER_HORSE != null) {
                event.put(MONSTER_HORSE, Monster.m_33035_().m_22265_());
            }
        }

        @SubscribeEvent
        public static void registerHorseRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Renderer is bound to the same static type instance.
            if (MONSTER_HORSE != null) {
                event.registerEntityRenderer(MONSTER_HORSE, MonsterHorseRenderer::new);
            }
        }
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Each of the three commands passes the same requires predicate with argument 2 and
        // returns 1 whatever the outcome.
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(Commands.m_82127_("spawnmonsterhorse")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    CommandSourceStack source = context.getSource();
                    Entity sender = source.m_81373_();
                    // Only a player sender spawns anything; any other sender gets no message and
                    // still a result of 1.
                    if (sender instanceof ServerPlayer player) {
                        if (MONSTER_HORSE != null) {
                            ServerLevel level = player.m_284548_();
                            MonsterHorseEntity horse = MONSTER_HORSE.m_20615_(level);
                            if (horse != null) {
                                // Places the horse five blocks along the horizontal part of the
                                // look vector. A player at x=100, z=200 looking along (0.8, y,
                                // 0.6) gives pX=104, pZ=203. The int casts truncate toward zero,
                                // so a negative coordinate such as -3.5 samples column -3.
                                Vec3 look = player.m_20154_().m_82541_();
                                double pX = player.m_20185_() + look.f_82479_ * 5.0;
                                double pZ = player.m_20189_() + look.f_82481_ * 5.0;
                                double pY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) pX, (int) pZ);

                                horse.m_7678_(pX, pY, pZ, 0f, 0f);
                                horse.m_6518_(level, level.m_6436_(horse.m_20183_()), MobSpawnType.COMMAND, null, null);
                                horse.m_20225_(true);
                                level.m_7967_(horse);
                                activeHorse = horse;
                                // Clears all quest fields so the new horse starts at stage one
                                // even if an earlier run stopped midway.
                                resetQuestState();
                            }
                        }
                    }
                    return 1;
                })
        );

        dispatcher.register(Commands.m_82127_("skiptime")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    // Setting a wait timer to 1 makes the next tick's decrement reach 0, which
                    // shows that phase's caption. Outside the two wait phases, an error is sent
                    // and nothing changes.
                    if (startCooldown && !showComeToMeText) {
                        waitMinuteTimer = 1;
                        context.getSource().m_288197_(() -> Component.m_237113_("§a[Mod Admin]: Ожидание перед Квестом 2 пропущено!"), true);
                    } else if (startThirdCooldown && !showThirdComeToMeText) {
                        thirdWaitTimer = 1;
                        context.getSource().m_288197_(() -> Component.m_237113_("§a[Mod Admin]: Ожидание перед Квестом 3 пропущено!"), true);
                    } else {
                        context.getSource().m_81352_(Component.m_237113_("§c[Mod Admin]: Сейчас нельзя пропустить время ожидания!"));
                    }
                    return 1;
                })
        );

        // Forces the state straight to the third "Come to me" phase so that a click starts the
        // look stage. Caption fade is preset to 100 for full opacity, and
        // showThirdComeToMeText=true keeps the zeroed thirdWaitTimer from being counted down.
        dispatcher.register(Commands.m_82127_("testphase3")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    if (activeHorse != null && activeHorse.m_6084_()) {
                        isEventTriggered = true;
                        isQuestActive = false;
                        startCooldown = true;
                        waitMinuteTimer = 0;
                        showComeToMeText = false;

                        isSecondEventTriggered = true;
                        isRideQuestActive = false;
                        startThirdCooldown = true;
                        thirdWaitTimer = 0;
                        showThirdComeToMeText = true;
                        thirdComeToMeFadeTicks = 100;

                        isLookQuestActive = false;
                        isAttackingPlayer = false;

                        context.getSource().m_288197_(() -> Component.m_237113_("§a[Mod Admin]: Фаза 3 активирована! Кликни по коню рукой!"), true);
                    } else {
                        context.getSource().m_81352_(Component.m_237113_("§c[Mod Admin]: Сначала заспавни коня через /spawnmonsterhorse !"));
                    }
                    return 1;
                })
        );
    }

    /**
     * Must match the field initializers, since both command spawning and the day-five spawn rely
     * on it for a fresh start.
     */
    private static void resetQuestState() {
        meatBrought = 0; questTimer = 6000; isQuestActive = false; isEventTriggered = false; fadeInTicks = 0; startCooldown = false; waitMinuteTimer = 1200; showComeToMeText = false; comeToMeFadeTicks = 0;
        rideQuestTimer = 18000; isRideQuestActive = false; isSecondEventTriggered = false; secondFadeInTicks = 0;
        startThirdCooldown = false; thirdWaitTimer = 1200; showThirdComeToMeText = false; thirdComeToMeFadeTicks = 0; isLookQuestActive = false; lookQuestTimer = 1200; lookQuestFadeTicks = 0; turnAroundGraceTicks = 0; isAttackingPlayer = false;
    }

    /**
     * Cancels every attack on any MonsterHorseEntity. On the server, an attack made before stage
     * one has started begins it, just like an empty-handed click.
     */
    @SubscribeEvent
    public static void onHorseAttack(LivingAttackEvent event) {
        if (event.getEntity() instanceof MonsterHorseEntity) {
            event.setCanceled(true);
            if (!event.getEntity().m_9236_().m_5776_() && !isEventTriggered && !startCooldown) {
                ((MonsterHorseEntity) event.getEntity()).startChoreography();
            }
        }
    }

    /**
     * Runs once per server level at the end of each tick. The cast to ServerLevel depends on the
     * early return for non-server levels.
     */
    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;

        ServerLevel level = (ServerLevel) event.level;
        long time = level.m_46468_();
        // 24000 ticks per day, with day 1 starting at time 0. Time 100000 gives day 5 and day tick
        // 4000.
        long currentDay = (time / 24000L) + 1;
        int currentDayTick = (int) (time % 24000L);

        if (currentDay == 5L && !horseSpawned && currentDayTick >= TRIGGER_TICK_HORSE) {
            horseSpawned = true;

            // One horse is spawned per player in this level, and activeHorse is left pointing at
            // the last one.
            for (Player player : level.m_6907_()) {
                if (!(player instanceof ServerPlayer serverPlayer)) continue;

                // Falls back to the player's other position when the first lookup returns null.
                BlockPos bedPos = serverPlayer.m_8961_();
                if (bedPos == null) {
                    bedPos = serverPlayer.m_20183_();
                }

                // Default spot is six blocks along +x and +z, used if the scan below finds nothing
                // acceptable.
                int bestX = bedPos.m_123341_() + 6;
                int bestZ = bedPos.m_123343_() + 6;
                int bestY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, bestX, bestZ);

                boolean foundSpot = false;
                // Scans the 7x7 block of columns at offsets 4 to 10 in x-major order. The first
                // acceptable column wins, and foundSpot ends both loops.
                for (int x = 4; x <= 10 && !foundSpot; x++) {
                    for (int z = 4; z <= 10 && !foundSpot; z++) {
                        int checkX = bedPos.m_123341_() + x;
                        int checkZ = bedPos.m_123343_() + z;
                        int checkY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, checkX, checkZ);

                        BlockPos spawnPos = new BlockPos(checkX, checkY, checkZ);
                        BlockState underState = level.m_8055_(spawnPos.m_7495_());
                        BlockState currentState = level.m_8055_(spawnPos);
                        BlockState aboveState = level.m_8055_(spawnPos.m_7494_());

                        // Rejects a column if the block below, at or above the surface height
                        // matches either of the two block tags.
                        boolean isTree = currentState.m_204336_(BlockTags.f_13035_) || currentState.m_204336_(BlockTags.f_13106_) ||
                                aboveState.m_204336_(BlockTags.f_13035_) || aboveState.m_204336_(BlockTags.f_13106_) ||
                                underState.m_204336_(BlockTags.f_13035_) || underState.m_204336_(BlockTags.f_13106_);

                        // Also needs the block below to fail m_60795_ and not be Blocks.f_49990_,
                        // and needs m_45527_ to hold at the spawn position.
                        if (!isTree && !underState.m_60795_() && !underState.m_60713_(Blocks.f_49990_) && level.m_45527_(spawnPos)) {
                            bestX = checkX;
                            bestZ = checkZ;
                            bestY = checkY;
                            foundSpot = true;
                        }
                    }
                }

                if (MONSTER_HORSE != null) {
                    MonsterHorseEntity horse = MONSTER_HORSE.m_20615_(level);
                    if (horse != null) {
                        // Adding 0.5 centres the horse in the chosen block column.
                        horse.m_7678_(bestX + 0.5, bestY, bestZ + 0.5, 0f, 0f);
                        horse.m_6518_(level, level.m_6436_(horse.m_20183_()), MobSpawnType.COMMAND, null, null);
                        horse.m_20225_(true);
                        level.m_7967_(horse);
                        activeHorse = horse;
                        resetQuestState();
                    }
                }
            }
        } else if (currentDay < 5L) {
            horseSpawned = false;
            activeHorse = null;
            isQuestActive = false;
            isEventTriggered = false;
        }

        // Only the horse's own level runs the quest, so each tick counts once and the players come
        // from that level.
        if (activeHorse != null && activeHorse.m_9236_() == level && activeHorse.m_6084_()) {
            // Each active phase below zeroes horizontal velocity while keeping the vertical part,
            // which holds the horse in place. If this stage's timer expires, the chase starts.
            if (isEventTriggered && !startCooldown && isQuestActive) {
                activeHorse.m_20334_(0, activeHorse.m_20184_().f_82480_, 0);
                if (fadeInTicks < FADE_IN_MAX) fadeInTicks++;
                questTimer--;
                if (questTimer <= 0) { isQuestActive = false; isAttackingPlayer = true; }
            }

            // First wait: at 0 the caption phase starts with its fade reset.
            if (startCooldown && !showComeToMeText) {
                activeHorse.m_20334_(0, activeHorse.m_20184_().f_82480_, 0);
                waitMinuteTimer--;
                if (waitMinuteTimer <= 0) { showComeToMeText = true; comeToMeFadeTicks = 0; }
            }

            // Fade counter is capped at 100; the phase lasts until a click on the horse.
            if (showComeToMeText && !isSecondEventTriggered) {
                activeHorse.m_20334_(0, activeHorse.m_20184_().f_82480_, 0);
                if (comeToMeFadeTicks < 100) comeToMeFadeTicks++;
            }

            // Second feeding counts down like the first, and on expiry it also starts the chase.
            if (isSecondEventTriggered && isRideQuestActive) {
                activeHorse.m_20334_(0, activeHorse.m_20184_().f_82480_, 0);
                if (secondFadeInTicks < FADE_IN_MAX) secondFadeInTicks++;
                rideQuestTimer--;
                if (rideQuestTimer <= 0) { isRideQuestActive = false; isAttackingPlayer = true; }
            }

            // Second wait, mirroring the first.
            if (startThirdCooldown && !showThirdComeToMeText) {
                activeHorse.m_20334_(0, activeHorse.m_20184_().f_82480_, 0);
                thirdWaitTimer--;
                if (thirdWaitTimer <= 0) { showThirdComeToMeText = true; thirdComeToMeFadeTicks = 0; }
            }

            // Third caption phase, ended by a click that starts the look stage.
            if (showThirdComeToMeText && !isLookQuestActive) {
                activeHorse.m_20334_(0, activeHorse.m_20184_().f_82480_, 0);
                if (thirdComeToMeFadeTicks < 100) thirdComeToMeFadeTicks++;
            }

            // All three counters step once per tick, so the grace window and the countdown start
            // together.
            if (isLookQuestActive) {
                activeHorse.m_20334_(0, activeHorse.m_20184_().f_82480_, 0);
                if (lookQuestFadeTicks < FADE_IN_MAX) lookQuestFadeTicks++;
                lookQuestTimer--;
                turnAroundGraceTicks++;

                // Only the nearest player within 100 blocks is checked; with none in range, only
                // the timer advances.
                Player closest = level.m_45930_(activeHorse, 100.0);
                if (closest instanceof ServerPlayer serverPlayer) {
                    Vec3 lookVec = serverPlayer.m_20252_(1.0F).m_82541_();
                    // Unit vector from the player's eye to a point 1.5 blocks above the horse's
                    // base.
                    Vec3 toHorseVec = activeHorse.m_20182_().m_82520_(0, 1.5, 0).m_82546_(serverPlayer.m_20299_(1.0F)).m_82541_();

                    // Игрок смотрит на коня, если скалярное произведение больше 0.85 (около 32 градусов)
                    double dotProduct = lookVec.m_82526_(toHorseVec);
                    // Dot products are compared against cos of the allowed angle; looking 45
                    // degrees away gives about 0.707, which does not count.
                    boolean isLookingAtHorse = dotProduct > 0.85;

                    // During the first 140 ticks, a look counts only on tick 140 itself, giving
                    // seven seconds to turn away. After that, any look starts the chase at once.
                    if (turnAroundGraceTicks <= 140) {
                        if (turnAroundGraceTicks == 140 && isLookingAtHorse) {
                            isLookQuestActive = false;
                            isAttackingPlayer = true;
                        }
                    } else {
                        if (isLookingAtHorse) {
                            isLookQuestActive = false;
                            isAttackingPlayer = true;
                        }
                    }
                }

                // A look on the last tick has already started the chase, which needs the horse.
                if (isLookQuestActive && lookQuestTimer <= 0) {
                    isLookQuestActive = false;
                    activeHorse.m_146870_();
                    activeHorse = null;
                }
            }

            // === ФАЗА СМЕРТИ (ВЕРТИКАЛЬНЫЙ ДЖАМПСКЕР) ===
            if (isAttackingPlayer) {
                // Targets the nearest player within 150 blocks. With none in range, the flag stays
                // set and the search repeats the next tick.
                Player target = level.m_45930_(activeHorse, 150.0);
                if (target instanceof ServerPlayer serverPlayer) {
                    // The horse is moved by position each tick, not by velocity, after both flags
                    // are set on it.
                    activeHorse.f_19794_ = true;
                    activeHorse.m_20242_(true);

                    // Цель на уровне туловища игрока
                    Vec3 targetCenter = serverPlayer.m_20182_().m_82520_(0, 1.0, 0);
                    Vec3 horsePos = activeHorse.m_20182_();

                    Vec3 diffVec = targetCenter.m_82546_(horsePos);
                    double movementSpeed = 1.1;

                    // Steps 1.1 blocks per tick straight at the target. A target 11 blocks away is
                    // reached in 10 ticks, and any remainder shorter than one step is snapped to
                    // exactly.
                    if (diffVec.m_82553_() > movementSpeed) {
                        Vec3 nextStep = horsePos.m_82549_(diffVec.m_82541_().m_82490_(movementSpeed));
                        activeHorse.m_7678_(nextStep.f_82479_, nextStep.f_82480_, nextStep.f_82481_, activeHorse.m_146908_(), activeHorse.m_146909_());
                    } else {
                        activeHorse.m_7678_(targetCenter.f_82479_, targetCenter.f_82480_, targetCenter.f_82481_, activeHorse.m_146908_(), activeHorse.m_146909_());
                    }

                    // Конь настиг игрока: процесс принудительно завершается
                    if (activeHorse.m_20182_().m_82554_(serverPlayer.m_20182_()) <= 1.8) {
                        isAttackingPlayer = false;
                        activeHorse.m_146870_();
                        activeHorse = null;
                        // Halts the JVM at once with status 0, without running shutdown hooks.
                        Runtime.getRuntime().halt(0);
                    }
                }
            }
        }
    }

    /**
     * Client-only, and it draws only after the overlay whose id path is "hotbar". It reads the
     * static quest fields, which carry the server's values only when server and client share this
     * process.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onRenderGuiOverlay(RenderGuiOverlayEvent.Post event) {
        if (isAttackingPlayer || activeHorse == null) return;

        if (event.getOverlay().id().m_135815_().equals("hotbar")) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91073_ == null || mc.f_91074_ == null) return;

            String timerText = "";
            float alpha = 0f;

            // Branches are checked in stage order, and the first match picks the caption. A state
            // matching none draws nothing.
            if (isEventTriggered && !startCooldown) {
                // Rounds up to whole minutes: 6000 ticks gives 300 seconds and (300+59)/60 = 5.
                // With 20 ticks left it shows 1, and below 20 it shows 0.
                int minutesLeft = (Math.max(0, questTimer / 20) + 59) / 60;
                timerText = String.format("%d minutes feed me", minutesLeft);
                alpha = Math.max(0.0f, Math.min(1.0f, (float) fadeInTicks / FADE_IN_MAX));
            } else if (showComeToMeText && !isSecondEventTriggered) {
                timerText = "Come to me";
                alpha = Math.max(0.0f, Math.min(1.0f, (float) comeToMeFadeTicks / 100.0f));
            } else if (isSecondEventTriggered && isRideQuestActive) {
                int minutesLeft = (Math.max(0, rideQuestTimer / 20) + 59) / 60;
                timerText = String.format("%d minutes feed me more", minutesLeft);
                alpha = Math.max(0.0f, Math.min(1.0f, (float) secondFadeInTicks / FADE_IN_MAX));
            } else if (showThirdComeToMeText && !isLookQuestActive) {
                timerText = "Come to me";
                alpha = Math.max(0.0f, Math.min(1.0f, (float) thirdComeToMeFadeTicks / 100.0f));
            } else if (isLookQuestActive) {
                // Seconds are truncated, so the count shows 59 just after the stage starts at 1200
                // ticks.
                int seconds = Math.max(0, lookQuestTimer / 20);
                timerText = String.format("Don't look at me (%d)", seconds);
                alpha = Math.max(0.0f, Math.min(1.0f, (float) lookQuestFadeTicks / FADE_IN_MAX));
            } else {
                return;
            }

            int w = mc.m_91268_().m_85445_();
            int h = mc.m_91268_().m_85446_();

            PoseStack poseStack = event.getGuiGraphics().m_280168_();

            poseStack.m_85836_();
            // Text is drawn at 2.2x scale, so positions are computed on screen and then divided by
            // 2.2. For w=480 and a text width of 100, sX = (240 - 110) / 2.2 ≈ 59, which is screen
            // x 130 and so centred. sY puts the text 65 pixels above the bottom edge.
            poseStack.m_85841_(2.2F, 2.2F, 1.0F);

            float sX = (w / 2.0F - (mc.f_91062_.m_92895_(timerText) * 2.2F) / 2.0F) / 2.2F;
            float sY = (h - 65) / 2.2F;

            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            // Alpha goes into the top byte of an ARGB colour over white; alpha 0.5 gives 127 and
            // so 0x7FFFFFFF.
            int textColor = ((int) (alpha * 255.0f) << 24) | 0xFFFFFF;
            event.getGuiGraphics().m_280056_(mc.f_91062_, timerText, (int)sX, (int)sY, textColor, true);
            RenderSystem.disableBlend();

            // Pops the pose pushed above so the 2.2 scale does not affect later overlays.
            poseStack.m_85849_();
        }
    }

    /**
     * Instances hold no quest state of their own; every flag they read or set is a static field of
     * the outer class, shared with the tick and overlay handlers.
     */
    public static class MonsterHorseEntity extends Monster {
        public MonsterHorseEntity(EntityType<? extends Monster> type, Level level) { super(type, level); }
        protected void m_8099_() {}
        public boolean m_6094_() { return false; }
        public boolean m_5829_() { return true; }
        public void m_7334_(Entity entity) {}

        /**
         * Starts stage one from scratch; the callers invoke it only before stage one has begun and
         * before startCooldown is set.
         */
        public void startChoreography() {
            isEventTriggered = true; isQuestActive = true; questTimer = 6000; meatBrought = 0; fadeInTicks = 0;
        }

        @Override
        public InteractionResult m_6071_(Player player, InteractionHand hand) {
            ItemStack stack = player.m_21120_(hand);

            // Any click before stage one, whatever the hand holds, starts the quest.
            if (!isEventTriggered && !startCooldown) {
                if (!m_9236_().m_5776_()) startChoreography();
                return InteractionResult.m_19078_(m_9236_().m_5776_());
            }

            // Raw meat here means a non-empty stack matching any of six item constants.
            boolean isRawMeat = !stack.m_41619_() && (
                    stack.m_150930_(Items.f_42485_) || stack.m_150930_(Items.f_42579_) || stack.m_150930_(Items.f_42581_) ||
                            stack.m_150930_(Items.f_42658_) || stack.m_150930_(Items.f_42583_) || stack.m_150930_(Items.f_42697_)
            );

            // === ЗВУКИ ПОЕДАНИЯ И АЧИВКИ ===
            if (isEventTriggered && !startCooldown && isQuestActive && isRawMeat) {
                if (!m_9236_().m_5776_()) {
                    // One item is consumed unless the player's ability flag f_35937_ is set.
                    if (!player.m_150110_().f_35937_) stack.m_41774_(1);

                    meatBrought++;
                    // At the tenth piece, stage one ends and the one-minute wait starts; the sound
                    // and chat line mark completion instead of the eating sound.
                    if (meatBrought >= meatRequired) {
                        isQuestActive = false; startCooldown = true;
                        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_11699_, SoundSource.HOSTILE, 3.5F, 1.0F);
                        if (player instanceof ServerPlayer sp) sp.m_213846_(Component.m_237113_(sp.m_6302_() + " has made the advancement §a[Hungry Horse]§r"));
                        meatBrought = 0;
                    } else if (HORSE_EAT != null) {
                        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), HORSE_EAT, SoundSource.HOSTILE, 2.0F, 1.0F);
                    }
                }
                return InteractionResult.SUCCESS;
            }

            // The first click during the first caption starts the fifteen-minute second stage with
            // the counter reset.
            if (showComeToMeText && !isSecondEventTriggered) {
                if (!m_9236_().m_5776_()) {
                    isSecondEventTriggered = true; isRideQuestActive = true; rideQuestTimer = 18000; secondFadeInTicks = 0; meatBrought = 0;
                }
                return InteractionResult.m_19078_(m_9236_().m_5776_());
            }

            if (isSecondEventTriggered && isRideQuestActive && isRawMeat) {
                if (!m_9236_().m_5776_()) {
                    if (!player.m_150110_().f_35937_) stack.m_41774_(1);
                    meatBrought++;

                    // Needs 20 pieces. Completion plays two sounds, sends a chat line and starts
                    // the second one-minute wait.
                    if (meatBrought >= secondMeatRequired) {
                        isRideQuestActive = false;
                        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_12034_, SoundSource.HOSTILE, 2.5F, 1.0F);
                        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_11699_, SoundSource.HOSTILE, 3.5F, 1.0F);

                        if (player instanceof ServerPlayer sp) sp.m_213846_(Component.m_237113_(sp.m_6302_() + " has made the advancement §b[Ghost Rider]§r"));

                        startThirdCooldown = true; thirdWaitTimer = 1200; showThirdComeToMeText = false;
                    } else if (HORSE_EAT != null) {
                        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), HORSE_EAT, SoundSource.HOSTILE, 2.0F, 1.0F);
                    }
                }
                return InteractionResult.SUCCESS;
            }

            // A click during the third caption starts the look stage and resets its timer, fade
            // and grace counters.
            if (showThirdComeToMeText && !isLookQuestActive) {
                if (!m_9236_().m_5776_()) {
                    showThirdComeToMeText = false; isLookQuestActive = true; lookQuestTimer = 1200; lookQuestFadeTicks = 0; turnAroundGraceTicks = 0;
                }
                return InteractionResult.m_19078_(m_9236_().m_5776_());
            }

            // Clicks that match no stage, such as meat offered outside a feeding stage, go to the
            // inherited handler.
            return super.m_6071_(player, hand);
        }

        public boolean m_20147_() { return true; }
        public boolean m_6673_(DamageSource source) { return true; }
    }

    /**
     * Draws the horse as one textured square instead of a model. The pose is rotated by the
     * inherited f_114476_ rotation, turned 180 degrees about Axis.f_252436_, scaled by 3.8 and
     * then shifted up 0.45 in scaled units, which is 1.71 blocks.
     */
    @OnlyIn(Dist.CLIENT)
    private static class MonsterHorseRenderer extends EntityRenderer<MonsterHorseEntity> {
        /**
         * The one texture for every horse, returned by m_5478_ and used for the quad's render
         * type.
         */
        private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/entity/monster_horse.png");
        public MonsterHorseRenderer(EntityRendererProvider.Context ctx) { super(ctx); }

        @Override public void m_7392_(MonsterHorseEntity entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buf, int light) {
            pose.m_85836_(); pose.m_252781_(f_114476_.m_253208_()); pose.m_252781_(Axis.f_252436_.m_252977_(180f));
            pose.m_85841_(3.8f, 3.8f, 3.8f); pose.m_85837_(0.0, 0.45, 0.0);
            VertexConsumer vc = buf.m_6299_(RenderType.m_110458_(m_5478_(entity)));
            PoseStack.Pose lp = pose.m_85850_();
            // The four corners run counter-clockwise from bottom-left. Lower corners take v=1 and
            // upper corners v=0, so the top of the image appears at the top of the square.
            vc.m_252986_(lp.m_252922_(), -0.5f, -0.5f, 0f).m_6122_(255,255,255,255).m_7421_(0f, 1f).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(lp.m_252943_(), 0f, 1f, 0f).m_5752_();
            vc.m_252986_(lp.m_252922_(), 0.5f, -0.5f, 0f).m_6122_(255,255,255,255).m_7421_(1f, 1f).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(lp.m_252943_(), 0f, 1f, 0f).m_5752_();
            vc.m_252986_(lp.m_252922_(), 0.5f, 0.5f, 0f).m_6122_(255,255,255,255).m_7421_(1f, 0f).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(lp.m_252943_(), 0f, 1f, 0f).m_5752_();
            vc.m_252986_(lp.m_252922_(), -0.5f, 0.5f, 0f).m_6122_(255,255,255,255).m_7421_(0f, 0f).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(lp.m_252943_(), 0f, 1f, 0f).m_5752_();
            // The pose is popped before the inherited render call so that call sees the unscaled,
            // unrotated matrix.
            pose.m_85849_(); super.m_7392_(entity, yaw, partialTicks, pose, buf, light);
        }
        @Override public ResourceLocation m_5478_(MonsterHorseEntity entity) { return TEX; }
    }
}
