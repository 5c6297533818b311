package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class MinimapRadar {

    private static final double RADAR_RANGE = 48.0;
    private static final int MAP_SIZE = 80;

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        // Draws once per frame, right after the hotbar layer; every other overlay returns here.
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        ClientLevel world = mc.f_91073_;

        // Радар только от первого лица, с видимым интерфейсом и не в режиме наблюдателя
        if (player == null || world == null || !mc.f_91066_.m_92176_().m_90612_() || mc.f_91066_.f_92062_ || player.m_5833_()) return;

        GuiGraphics graphics = event.getGuiGraphics();
        int screenHeight = event.getWindow().m_85446_();
        int mapX = 12;
        // Anchored bottom-left. For example, a scaled height of 240 gives mapY 140, and the box
        // spans x 12 to 92.
        int mapY = screenHeight - MAP_SIZE - 20;

        // 1. Рисуем тёмный фон и рамку радара
        graphics.m_280509_(mapX, mapY, mapX + MAP_SIZE, mapY + MAP_SIZE, 0xAA111111);
        // The border is four 1-pixel strips just outside the 80x80 box. They are opaque (0xFF),
        // unlike the translucent 0xAA background.
        graphics.m_280509_(mapX - 1, mapY - 1, mapX + MAP_SIZE + 1, mapY, 0xFF333333); // Рамка Top
        graphics.m_280509_(mapX - 1, mapY + MAP_SIZE, mapX + MAP_SIZE + 1, mapY + MAP_SIZE + 1, 0xFF333333); // Рамка Bottom
        graphics.m_280509_(mapX - 1, mapY, mapX, mapY + MAP_SIZE, 0xFF333333); // Рамка Left
        graphics.m_280509_(mapX + MAP_SIZE, mapY, mapX + MAP_SIZE + 1, mapY + MAP_SIZE, 0xFF333333); // Рамка Right

        // 2. Центральный маркер игрока (строго статичен)
        int centerX = mapX + MAP_SIZE / 2;
        int centerY = mapY + MAP_SIZE / 2;
        graphics.m_280509_(centerX - 1, centerY - 1, centerX + 1, centerY + 1, 0xFFFFFFFF);

        // Negated yaw in radians. Each offset is rotated by this angle before plotting.
        float playerYaw = (float) Math.toRadians(-player.m_146908_());

        // 3. Сбор данных о сущностях
        for (Entity entity : world.m_104735_()) {
            if (entity instanceof Mob mob && entity != player && entity.m_6084_()) {
                // This distance is 3D, so a mob 40 blocks away horizontally and 30 blocks higher
                // (50 total) is dropped.
                double distance = player.m_20270_(mob);

                if (distance > RADAR_RANGE) continue;
                if (mob instanceof Enemy) continue;

                // Показываются только жители и мирные животные
                boolean isTargetValid = mob instanceof Villager ||
                        mob instanceof Cow ||
                        mob instanceof Sheep ||
                        mob instanceof Pig ||
                        mob instanceof Chicken; // Куры

                if (!isTargetValid) continue;

                double dX = mob.m_20185_() - player.m_20185_();
                double dZ = mob.m_20189_() - player.m_20189_();

                // Standard 2D rotation. For example, at yaw 90 the angle is -pi/2, so an offset
                // (dX 10, dZ 0) becomes (0, -10).
                double rotatedX = dX * Math.cos(playerYaw) - dZ * Math.sin(playerYaw);
                double rotatedZ = dX * Math.sin(playerYaw) + dZ * Math.cos(playerYaw);

                // 80 / 96 gives about 0.833 pixels per block, so 48 blocks maps to 40 pixels, the
                // map edge. The rotated offsets are subtracted: at yaw 0 the player faces +Z, which
                // is plotted up, and +X is on the player's left. With the example above, pointY is
                // centerY + 8: at yaw 90 the player faces -X, so the mob is behind.
                double scale = MAP_SIZE / (2 * RADAR_RANGE);
                int pointX = centerX - (int) (rotatedX * scale);
                int pointY = centerY - (int) (rotatedZ * scale);

                // At exactly +40 pixels, pointX equals mapX + 80, which the strict < excludes.
                if (pointX >= mapX && pointX < mapX + MAP_SIZE && pointY >= mapY && pointY < mapY + MAP_SIZE) {
                    graphics.m_280509_(pointX - 1, pointY - 1, pointX + 1, pointY + 1, 0xFF00FF00);
                }
            }
        }
    }
}
