// Stand-in for the game: the `status` line, printing the state of the game.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class Status {
    public static void print(Minecraft mc) {
        Window window = mc.m_91268_();
        int[] size = window.size(), pos = window.position();
        Main.say("status window \"" + window.title() + "\" " + size[0] + "x" + size[1] + " at " + pos[0] + " " + pos[1] + " monitor " + window.monitor());
        Main.say("status options " + mc.f_91066_.describe());
        Main.say("status screen " + (mc.f_91080_ == null ? "none" : mc.f_91080_.describe()));
        Main.say("status post shader " + (mc.f_91063_.m_109149_() == null ? "none" : mc.f_91063_.m_109149_().name()));
        Main.say("status sounds playing " + mc.m_91106_().playing());
        if (mc.f_91073_ != null) {
            long time = mc.f_91073_.m_46468_();
            // The day count starts at 1, so time 30000 prints day 2, tick 6000.
            Main.say("status day " + (time / 24000L + 1) + " tick " + time % 24000L + " (time " + time + ")");
            ServerPlayer p = mc.server.player;
            Main.say("status player " + p.describe() + " mode " + p.gameMode() + " keys " + mc.keys);
            Main.say("status inventory " + p.describeInventory());
            for (Entity e : mc.server.level.entities()) {
                if (e != p) Main.say("status entity " + e.describe());
            }
            float[] camera = mc.f_91063_.lastCamera;
            if (camera != null) Main.say("status camera yaw " + camera[0] + " pitch " + camera[1] + " roll " + camera[2]);
        } else {
            Main.say("status no world");
        }
        for (String drawn : RenderSystem.FRAME) Main.say("status frame " + drawn);
    }
}
