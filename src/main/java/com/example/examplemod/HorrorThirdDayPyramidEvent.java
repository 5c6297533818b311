/*
 * Runs a scripted sequence on in-game day 3 from the level tick, driven by the tick within the
 * current day. Around tick 7000 it silences client sounds. From tick 7200 it builds a small
 * furnished hut 12 blocks behind each player in the level. From tick 7400 it reloads the client
 * sound manager. After that, the first time a player faces the last-built hut it makes the client
 * window smaller. Static flags record which steps have fired and are cleared only while the day
 * number is below 3, so each step fires once per run of the game and can repeat only after time
 * goes back before day 3.
 */
package com.example.examplemod;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HorrorThirdDayPyramidEvent {

    /**
     * One-shot flags, so each step fires once while day 3 lasts. They are cleared only while the
     * day number is below 3. The house is one-shot per level, for that level's players.
     */
    private static final Set<ResourceKey<Level>> houseTriggeredLevels = new HashSet<>();
    private static boolean musicStopped = false;
    private static boolean musicRestored = false;
    private static boolean playerLookedAtHouse = false;
    /**
     * Centre of the last hut built, two blocks above its floor, which is roughly window height;
     * null until a hut exists.
     */
    private static Vec3 spawnedHousePos = null;

    /**
     * These are ticks within a 24000-tick day, in firing order: sounds stop at 7000, the hut
     * appears at 7200 and sound is restored at 7400.
     */
    private static final int TRIGGER_TICK_HOUSE = 7200;
    private static final int MUSIC_STOP_TICK = 7000;
    private static final int MUSIC_START_TICK = 7400;

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Only the END phase passes, so each level does this work once per tick, and the cast to
        // ServerLevel relies on this early return having filtered out other levels.
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;

        ServerLevel level = (ServerLevel) event.level;
        long time = level.m_46468_();
        // Day numbers start at 1. For example, time 55000 gives 55000 / 24000 + 1 = 3 and a day
        // tick of 55000 % 24000 = 7000, which is the first tick of the sound-stop window.
        long currentDay = (time / 24000L) + 1L;
        int currentDayTick = (int)(time % 24000L);

        // Days after 3 neither run nor reset anything, so after day 3 the flags stay set.
        if (currentDay == 3L) {
            // ЗАГЛУШЕНИЕ ВСЕХ ЗВУКОВ (включая музыку Minecraft)
            if (!musicStopped && currentDayTick >= MUSIC_STOP_TICK && currentDayTick < TRIGGER_TICK_HOUSE) {
                musicStopped = true;
                stopAllClientSounds();
            }

            // СПАВН МАЛЕНЬКОГО ДОМА В 12 БЛОКАХ ЗА СПИНОЙ ИГРОКА
            if (!houseTriggeredLevels.contains(level.m_46472_()) && currentDayTick >= TRIGGER_TICK_HOUSE) {
                // The level key is recorded before anything is built, so this level never builds
                // again until the reset. The other flags are plain statics and are shared by every
                // level.
                houseTriggeredLevels.add(level.m_46472_());

                // Every player gets a house on the same tick, each level building for its own
                // players. spawnedHousePos is overwritten on each pass, so the look check below
                // only uses the last player's house.
                for (Player player : level.m_6907_()) {
                    // 1. Горизонтальное направление, противоположное взгляду игрока
                    Vec3 lookVec = player.m_20154_();
                    // The look vector is mirrored and its height is dropped, leaving a flat unit
                    // vector that points behind the player.
                    Vec3 horizontalDir = new Vec3(-lookVec.f_82479_, 0, -lookVec.f_82481_).m_82541_();

                    // Смещение на 12 блоков от игрока по горизонтали
                    int centerX = (int)(player.m_20185_() + horizontalDir.f_82479_ * 12);
                    // The (int) casts truncate toward zero rather than rounding down. For example,
                    // x 10.5 with a direction of -1 gives 10.5 - 12 = -1.5, which becomes -1.
                    int centerZ = (int)(player.m_20189_() + horizontalDir.f_82481_ * 12);

                    // Получаем поверхность земли в этой точке
                    int startY = level.m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, centerX, centerZ);
                    // startY is the heightmap value at the centre column only, so the floor is
                    // laid at that height across the whole 5x5 footprint whatever the ground
                    // around it does.
                    spawnedHousePos = new Vec3(centerX, startY + 2, centerZ);

                    // 2. ОЧИСТКА ОБЪЁМА ПОД ДОМ (5x5x6)
                    for (int dx = -2; dx <= 2; dx++) {
                        for (int dz = -2; dz <= 2; dz++) {
                            for (int dy = 0; dy < 6; dy++) {
                                // Six layers, from startY to startY + 5, are set to one block
                                // state before building. The top layer stays as it was cleared,
                                // above the roof at startY + 4.
                                level.m_46597_(new BlockPos(centerX + dx, startY + dy, centerZ + dz), Blocks.f_50016_.m_49966_());
                            }
                        }
                    }

                    // 3. СТРОИТЕЛЬСТВО ДОМАШНИХ ЭЛЕМЕНТОВ

                    // Пол
                    for (int dx = -2; dx <= 2; dx++) {
                        for (int dz = -2; dz <= 2; dz++) {
                            // The floor fills all 25 cells at startY. The walls use the same block
                            // state on the 16 perimeter cells for dy 1 to 3, leaving a 3x3
                            // interior.
                            level.m_46597_(new BlockPos(centerX + dx, startY, centerZ + dz), Blocks.f_50705_.m_49966_());

                            // Стены 5x5
                            for (int dy = 1; dy <= 3; dy++) {
                                if (dx == -2 || dx == 2 || dz == -2 || dz == 2) {
                                    level.m_46597_(new BlockPos(centerX + dx, startY + dy, centerZ + dz), Blocks.f_50705_.m_49966_());
                                }
                            }
                        }
                    }

                    // Крыша
                    for (int dx = -2; dx <= 2; dx++) {
                        for (int dz = -2; dz <= 2; dz++) {
                            // The roof covers the full 5x5 at startY + 4 with a second block
                            // state.
                            level.m_46597_(new BlockPos(centerX + dx, startY + 4, centerZ + dz), Blocks.f_50011_.m_49966_());
                        }
                    }

                    // Стеклянные окна: Левая стена (-X) и Правая стена (+X)
                    level.m_46597_(new BlockPos(centerX - 2, startY + 2, centerZ), Blocks.f_50058_.m_49966_());
                    level.m_46597_(new BlockPos(centerX - 2, startY + 2, centerZ - 1), Blocks.f_50058_.m_49966_());
                    // The window blocks replace wall blocks at startY + 2, which is the same
                    // height as spawnedHousePos, on the two X walls at the centre row and the row
                    // toward -Z.
                    level.m_46597_(new BlockPos(centerX + 2, startY + 2, centerZ), Blocks.f_50058_.m_49966_());
                    level.m_46597_(new BlockPos(centerX + 2, startY + 2, centerZ - 1), Blocks.f_50058_.m_49966_());

                    // Дверь по центру фасада (+Z)
                    BlockPos doorLower = new BlockPos(centerX, startY + 1, centerZ + 2);
                    // The door replaces the middle block of the +Z wall at floor + 1 and floor +
                    // 2. Each half is written as its own state with a matching facing, so the two
                    // halves agree.
                    BlockPos doorUpper = doorLower.m_7494_();
                    level.m_46597_(doorLower, Blocks.f_50154_.m_49966_().m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.LOWER).m_61124_(DoorBlock.f_52726_, Direction.SOUTH));
                    level.m_46597_(doorUpper, Blocks.f_50154_.m_49966_().m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER).m_61124_(DoorBlock.f_52726_, Direction.SOUTH));

                    // Кровать внутри дома
                    BlockPos bedPosFoot = new BlockPos(centerX - 1, startY + 1, centerZ);
                    // The bed's two halves run along -Z inside the 3x3 interior, with the head one
                    // block north of the foot, matching the NORTH facing set on both states.
                    BlockPos bedPosHead = new BlockPos(centerX - 1, startY + 1, centerZ - 1);
                    level.m_46597_(bedPosFoot, Blocks.f_50028_.m_49966_().m_61124_(BedBlock.f_49440_, BedPart.FOOT).m_61124_(BedBlock.f_54117_, Direction.NORTH));
                    level.m_46597_(bedPosHead, Blocks.f_50028_.m_49966_().m_61124_(BedBlock.f_49440_, BedPart.HEAD).m_61124_(BedBlock.f_54117_, Direction.NORTH));

                    // A sound is played at the house centre with volume 3.5 and pitch 0.6, once
                    // for each player's hut.
                    level.m_6263_(null, centerX, startY, centerZ, SoundEvents.f_12442_, SoundSource.AMBIENT, 3.5F, 0.6F);
                }
            }

            // Unlike the stop step, this has no upper bound, so it fires on the first day-3 tick
            // at or after 7400 even if the game jumped past that tick.
            if (!musicRestored && currentDayTick >= MUSIC_START_TICK) {
                musicRestored = true;
                reloadClientSoundManager();
            }

            // Сжатие окна, когда игрок смотрит на дом
            if (!houseTriggeredLevels.isEmpty() && !playerLookedAtHouse && spawnedHousePos != null) {
                for (Player player : level.m_6907_()) {
                    // Feet X and Z are combined with the eye height, so the direction to the hut
                    // is measured from the eyes.
                    Vec3 playerEyePos = new Vec3(player.m_20185_(), player.m_20188_(), player.m_20189_());
                    Vec3 toHouseVec = spawnedHousePos.m_82546_(playerEyePos).m_82541_();
                    Vec3 lookVec = player.m_20154_().m_82541_();

                    double dotProduct = lookVec.m_82526_(toHouseVec);
                    // Both vectors are unit length, so the dot product is the cosine of the angle
                    // between them, and 0.85 accepts anything within about 31.8 degrees of looking
                    // straight at the hut centre.
                    if (dotProduct > 0.85) {
                        playerLookedAtHouse = true;
                        shrinkGameWindow();
                    }
                }
            }

        } else if (currentDay < 3L) {
            // Reset happens on every tick before day 3, which re-arms all steps for the next day
            // 3.
            houseTriggeredLevels.clear();
            musicStopped = false;
            musicRestored = false;
            playerLookedAtHouse = false;
            spawnedHousePos = null;
        }
    }

    // --- КЛИЕНТСКИЕ БЕЗОПАСНЫЕ ВЫЗОВЫ ---

    private static void stopAllClientSounds() {
        // The level tick runs on the server thread, so each call below is handed to the client
        // thread with execute. Exceptions are swallowed so that a client-side failure never
        // interrupts the client's tick.
        if (net.minecraftforge.fml.loading.FMLEnvironment.dist == net.minecraftforge.api.distmarker.Dist.CLIENT) {
            net.minecraft.client.Minecraft.m_91087_().execute(() -> {
                try {
                    net.minecraft.client.Minecraft.m_91087_().m_91106_().m_120405_();
                } catch (Exception ignored) {}
            });
        }
    }

    private static void reloadClientSoundManager() {
        // Same client-thread hand-off as stopAllClientSounds, calling a different sound-manager
        // method.
        if (net.minecraftforge.fml.loading.FMLEnvironment.dist == net.minecraftforge.api.distmarker.Dist.CLIENT) {
            net.minecraft.client.Minecraft.m_91087_().execute(() -> {
                try {
                    net.minecraft.client.Minecraft.m_91087_().m_91106_().m_194526_();
                } catch (Exception ignored) {}
            });
        }
    }

    /**
     * The dist check skips everything when the game runs without a client, as on a dedicated
     * server. Then, on the client thread, it writes and saves an option, drops the window out of
     * any monitor to a 1280x720 window, and centres it on the primary monitor.
     */
    private static void shrinkGameWindow() {
        if (net.minecraftforge.fml.loading.FMLEnvironment.dist == net.minecraftforge.api.distmarker.Dist.CLIENT) {
            net.minecraft.client.Minecraft.m_91087_().execute(() -> {
                try {
                    net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
                    long windowHandle = mc.m_91268_().m_85439_();

                    // The option value is set to false and the options are then saved, so the
                    // change is also written to the player's settings.
                    mc.f_91066_.m_231829_().m_231514_(false);
                    mc.f_91066_.m_92169_();

                    // Passing monitor 0 turns the window into a normal window at 100,100 with a
                    // size of 1280x720; -1 leaves the refresh rate unspecified.
                    org.lwjgl.glfw.GLFW.glfwSetWindowMonitor(windowHandle, 0, 100, 100, 1280, 720, -1);
                    org.lwjgl.glfw.GLFW.glfwSetWindowSize(windowHandle, 1280, 720);

                    long primaryMonitor = org.lwjgl.glfw.GLFW.glfwGetPrimaryMonitor();
                    if (primaryMonitor != 0) {
                        org.lwjgl.glfw.GLFWVidMode vidMode = org.lwjgl.glfw.GLFW.glfwGetVideoMode(primaryMonitor);
                        if (vidMode != null) {
                            // For example, a 1920x1080 primary monitor gives a position of (640,
                            // 180). A monitor smaller than 1280x720 gives negative coordinates.
                            int centeredX = (vidMode.width() - 1280) / 2;
                            int centeredY = (vidMode.height() - 720) / 2;
                            org.lwjgl.glfw.GLFW.glfwSetWindowPos(windowHandle, centeredX, centeredY);
                        }
                    }
                } catch (Exception ignored) {}
            });
        }
    }
}
