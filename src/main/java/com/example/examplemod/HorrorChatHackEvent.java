/*
 * Runs a scripted sequence on the client once per day 2, driven by hackStage: 0 idle, 1 waiting, 2
 * typing, 3 done. When tick-of-day reaches 8400 it captures the player's yaw and pitch and enters
 * stage 1. From then on onMovementInput clears all movement input and onClientTick pins the view
 * to the captured angles. After 20 ticks a chat screen opens, h, e, l and p are typed 12 ticks
 * apart, and at tick 70 "help" is sent as a command and the screen closes. Any other day resets
 * the stage and trigger flag, so a later day 2 can run it again.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.Input;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", value = Dist.CLIENT)
public class HorrorChatHackEvent {

    private static boolean hackTriggered = false;
    private static int hackStage = 0;
    private static int timer = 0;
    private static final int TRIGGER_TICK = 8400;
    private static float lockedYaw = 0;
    private static float lockedPitch = 0;

    @SubscribeEvent
    public static void onMovementInput(MovementInputUpdateEvent event) {
        // Stages 1 and 2 clear both movement axes and all six boolean inputs, so the player cannot
        // move while the sequence runs.
        if (hackStage == 1 || hackStage == 2) {
            Input input = event.getInput();
            input.f_108567_ = 0.0f;
            input.f_108566_ = 0.0f;
            input.f_108568_ = false;
            input.f_108569_ = false;
            input.f_108570_ = false;
            input.f_108571_ = false;
            input.f_108572_ = false;
            input.f_108573_ = false;
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        if (hackStage == 1 || hackStage == 2) {
            // Applied on every tick before the day check, so any mouse turn is undone on the next
            // tick.
            mc.f_91074_.m_146922_(lockedYaw);
            mc.f_91074_.m_146926_(lockedPitch);
            mc.f_91074_.f_19859_ = lockedYaw;
            mc.f_91074_.f_19860_ = lockedPitch;
        }

        long time = mc.f_91073_.m_46468_();
        long currentDay = (time / 24000L) + 1;
        int currentDayTick = (int) (time % 24000L);

        if (currentDay == 2) {
            // hackTriggered stays true after stage 3, so the sequence does not restart within the
            // same day 2.
            if (!hackTriggered && currentDayTick >= TRIGGER_TICK) {
                if (hackStage == 0) {
                    // 固定する向きをここで取得しています
                    lockedYaw = mc.f_91074_.m_146908_();
                    lockedPitch = mc.f_91074_.m_146909_();

                    hackStage = 1;
                    timer = 0;
                    hackTriggered = true;
                }
            }
        } else if (currentDay != 2) {
            // Resetting here lets a later day 2 trigger the sequence again.
            hackTriggered = false;
            hackStage = 0;
        }

        if (hackStage == 1) {
            timer++;
            // Stage 1 lasts 20 ticks before the chat screen opens.
            if (timer == 20) {
                // mc.execute queues the screen change rather than opening it inside the tick
                // handler.
                mc.execute(() -> mc.m_91152_(new ChatScreen("")));
                hackStage = 2;
                timer = 0;
            }
        } else if (hackStage == 2) {
            timer++;
            // timer restarts at 0 in stage 2, so the characters land at 12, 24, 36 and 48 and the
            // command at 70, which is 90 ticks after the trigger.
            if (timer == 12) typeChar(mc, 'h');
            else if (timer == 24) typeChar(mc, 'e');
            else if (timer == 36) typeChar(mc, 'l');
            else if (timer == 48) typeChar(mc, 'p');
            else if (timer == 70) {
                // 入力した文字列をコマンドとして送信し、チャット画面を閉じる
                mc.execute(() -> {
                    // Skips the send when the player or its f_108617_ has become null by the time
                    // the queued task runs.
                    if (mc.f_91074_ != null && mc.f_91074_.f_108617_ != null) {
                        mc.f_91074_.f_108617_.m_246175_("help");
                        mc.m_91152_(null);
                    }
                });
                // Stage 3 ends the input and view locks; only a change of day moves the stage back
                // to 0.
                hackStage = 3;
                timer = 0;
            }
        }
    }

    private static void typeChar(Minecraft mc, char character) {
        mc.execute(() -> {
            Screen currentScreen = mc.f_91080_;
            if (currentScreen instanceof ChatScreen chatScreen) {
                // If the chat screen was closed before the queued task runs, the character is
                // dropped.
                chatScreen.m_5534_(character, 0);
            }
        });
    }
}
