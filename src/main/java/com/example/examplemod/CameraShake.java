package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * All state is static and advances once per event call, so timers and smoothing move at a rate
 * tied to how often camera angles are computed.
 */
@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class CameraShake {

    // Таймеры для анимации
    private static float walkTimer = 0.0f;
    private static float breathTimer = 0.0f;
    private static float jumpVelocity = 0.0f;

    // Переменные для поворота мыши
    // NaN until a first-person frame is seen and again after a skipped one, so no stale yaw counts
    // as a turn.
    private static float lastCameraYaw = Float.NaN;
    private static float headInertia = 0.0f;

    // Инерция для присяда
    private static float crouchInertiaPitch = 0.0f;

    // Сглаживатели переходов для бега и бездействия
    private static float walkWeight = 0.0f;

    // Сглаживатели для действий (Ломание и Еда)
    private static float miningTimer = 0.0f;
    private static float miningWeight = 0.0f;
    private static float eatingTimer = 0.0f;
    private static float eatingWeight = 0.0f;

    @SubscribeEvent
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;

        // This early return touches no timer or weight, so every effect resumes from its old
        // phase. Only the stored yaw is forgotten.
        if (player == null || !mc.f_91066_.m_92176_().m_90612_() || mc.m_91104_()) {
            lastCameraYaw = Float.NaN;
            return;
        }

        // 1. БЕГ И ХОДЬБА
        boolean isMoving = Math.abs(player.m_20184_().f_82479_) > 0.01 || Math.abs(player.m_20184_().f_82481_) > 0.01;

        if (isMoving && player.m_20096_()) {
            float speedMultiplier = player.m_20142_() ? 1.25f : 1.0f;
            walkTimer += 0.05f * speedMultiplier;
            walkWeight = Mth.m_14179_(0.05f, walkWeight, 1.0f);

            // Агрессивный бег: сильная тряска головой (X) и поклевыванье (Y)
            float shakeX = (float) Math.sin(walkTimer) * 1.1f * walkWeight;

            float shakeY = Mth.m_14031_(walkTimer * 0.5f);
            // The absolute value keeps the nod one-sided. |sin(t/2)| repeats every 2π, the same
            // period as the roll sin(t), giving one nod per sway.
            if (shakeY < 0) shakeY = -shakeY;
            shakeY = shakeY * 1.3f * walkWeight;

            event.setRoll(event.getRoll() + shakeX);
            event.setPitch(event.getPitch() + shakeY);
        } else {
            walkWeight = Mth.m_14179_(0.05f, walkWeight, 0.0f);
            if (walkWeight > 0.01f) {
                // The timer does not advance while fading, so the offset holds its phase and only
                // shrinks instead of swinging on.
                float shakeX = (float) Math.sin(walkTimer) * 1.1f * walkWeight;
                float shakeY = Mth.m_14031_(walkTimer * 0.5f);
                if (shakeY < 0) shakeY = -shakeY;
                shakeY = shakeY * 1.3f * walkWeight;
                event.setRoll(event.getRoll() + shakeX);
                event.setPitch(event.getPitch() + shakeY);
            } else {
                // The reset happens only once the weight is below 0.01. The next walk then starts
                // at phase 0, where both shakes are zero and the camera does not jump.
                walkTimer = 0.0f;
            }
        }

        // 2. ДЫХАНИЕ (Когда стоишь на земле, угасает при беге)
        if (player.m_20096_()) {
            breathTimer += 0.015f;
            // At walkWeight 1 breathing adds nothing, and it blends back in as the walk fades.
            float breathModifier = 1.0f - walkWeight;
            float breathY = (float) Math.sin(breathTimer) * 0.95f * breathModifier;
            float breathX = (float) Math.cos(breathTimer * 0.5f) * 0.3f * breathModifier;

            event.setPitch(event.getPitch() + breathY);
            event.setYaw(event.getYaw() + breathX);
        }

        // 3. ЛОМАНИЕ БЛОКОВ (Тряска камеры)
        boolean isMining = mc.f_91077_ != null && mc.f_91077_.m_6662_() == HitResult.Type.BLOCK && mc.f_91072_.m_105296_();

        if (isMining) {
            miningTimer += 0.15f; // Быстрый ритм долбежки
            miningWeight = Mth.m_14179_(0.08f, miningWeight, 1.0f);

            // Разброс камеры при ломании
            float mineX = (float) Math.sin(miningTimer) * 0.22f * miningWeight;
            float mineY = (float) Math.cos(miningTimer * 1.1f) * 0.28f * miningWeight;

            event.setYaw(event.getYaw() + mineX);
            event.setPitch(event.getPitch() + mineY);
        } else {
            miningWeight = Mth.m_14179_(0.12f, miningWeight, 0.0f);
            if (miningWeight > 0.01f) {
                float mineX = (float) Math.sin(miningTimer) * 0.22f * miningWeight;
                float mineY = (float) Math.cos(miningTimer * 1.1f) * 0.28f * miningWeight;
                event.setYaw(event.getYaw() + mineX);
                event.setPitch(event.getPitch() + mineY);
            } else {
                miningTimer = 0.0f;
            }
        }

        // 4. ПОЕДАНИЕ ЕДЫ (Взмахи вверх-вниз)
        boolean isEating = player.m_6117_() && player.m_21211_().m_41780_() == UseAnim.EAT;

        if (isEating) {
            eatingTimer += 0.1f;
            eatingWeight = Mth.m_14179_(0.1f, eatingWeight, 1.0f);

            // Толчки камеры вверх-вниз как жевание/откусывание
            float chewY = (float) Math.sin(eatingTimer * 2.0f) * 0.4f * eatingWeight;
            float chewX = (float) Math.cos(eatingTimer) * 0.15f * eatingWeight;

            event.setPitch(event.getPitch() + chewY);
            event.setYaw(event.getYaw() + chewX);
        } else {
            eatingWeight = Mth.m_14179_(0.15f, eatingWeight, 0.0f);
            if (eatingWeight > 0.01f) {
                float chewY = (float) Math.sin(eatingTimer * 2.0f) * 0.4f * eatingWeight;
                float chewX = (float) Math.cos(eatingTimer) * 0.15f * eatingWeight;
                event.setPitch(event.getPitch() + chewY);
                event.setYaw(event.getYaw() + chewX);
            } else {
                eatingTimer = 0.0f;
            }
        }

        // 5. РЕАКЦИЯ КАМЕРЫ НА ПОВОРОТ МЫШИ (Крен налево/направо)
        float currentCameraYaw = event.getYaw();
        // Yaw is read after steps 2–4 have added their offsets, so the delta also carries
        // breathing, mining and chewing sway, not only mouse turns. With no stored yaw the delta
        // is NaN, which fails every test below, so the inertia only eases back.
        float yawDelta = currentCameraYaw - lastCameraYaw;
        lastCameraYaw = currentCameraYaw;

        // One wrap step turns a 359 → 1 change from -358 into +2. Deltas beyond ±540 would stay
        // out of range.
        if (yawDelta > 180.0f) yawDelta -= 360.0f;
        if (yawDelta < -180.0f) yawDelta += 360.0f;

        if (Math.abs(yawDelta) > 0.01f) {
            headInertia = Mth.m_14179_(0.08f, headInertia, yawDelta * 1.2f);
        } else {
            headInertia = Mth.m_14179_(0.06f, headInertia, 0.0f);
        }

        // Roll from turning is capped at ±7.5 whatever the turn speed.
        headInertia = Mth.m_14036_(headInertia, -7.5f, 7.5f);
        event.setRoll(event.getRoll() + headInertia);

        // 6. ИНЕРЦИЯ ПРИ ПРИСЕДАНИИ
        if (player.m_6047_()) {
            crouchInertiaPitch = Mth.m_14179_(0.1f, crouchInertiaPitch, 2.5f);
        } else {
            crouchInertiaPitch = Mth.m_14179_(0.12f, crouchInertiaPitch, 0.0f);
        }
        event.setPitch(event.getPitch() + crouchInertiaPitch);

        // 7. ИНЕРЦИЯ ПРЫЖКА И ПРИЗЕМЛЕНИЯ
        float verticalSpeed = (float) player.m_20184_().f_82480_;

        if (!player.m_20096_()) {
            // The target is -12 times the vertical speed: rising at 0.42 gives -5.04, falling at
            // -0.5 gives +6.
            jumpVelocity = Mth.m_14179_(0.1f, jumpVelocity, verticalSpeed * -12.0f);
        } else {
            jumpVelocity = Mth.m_14179_(0.12f, jumpVelocity, 0.0f);
        }
        event.setPitch(event.getPitch() + jumpVelocity);
    }
}
