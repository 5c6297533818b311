/*
 * On the client, before any living entity renders during day 2, each of ten animal and villager
 * Mob types that passes a 10000.0 check against the local player is frozen in place and turned to
 * face that player. It zeroes the entity's motion and walk animation, then computes the yaw and
 * pitch from the entity to the player. Because it runs before every render of such an entity, the
 * values are set again each frame. HorrorAnimalsEvent stops the same types on the server.
 */
package com.example.examplemod;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod", value = Dist.CLIENT)
public class HorrorAnimalsClient {

    @SubscribeEvent
    public static void onRenderLiving(RenderLivingEvent.Pre<?, ?> event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        long time = mc.f_91073_.m_46468_();
        // Same day arithmetic as the server handlers: a time of 24000 to 47999 is day 2.
        long currentDay = (time / 24000L) + 1;

        if (currentDay == 2) {
            if (event.getEntity() instanceof Mob entity) {
                if (entity instanceof Sheep || entity instanceof Chicken || entity instanceof Cow || entity instanceof Pig || entity instanceof Rabbit || entity instanceof Villager || entity instanceof Horse || entity instanceof Donkey || entity instanceof Mule || entity instanceof Llama) {

                    Player player = mc.f_91074_;

                    if (entity.m_20280_(player) <= 10000.0) {
                        entity.m_20256_(Vec3.f_82478_);

                        // 歩行アニメーションを停止
                        entity.f_267362_.m_267771_(0f);
                        entity.f_267362_.m_267590_(0f);

                        // These deltas point from the entity to the player.
                        double dx = player.m_20185_() - entity.m_20185_();
                        double dy = player.m_20188_() - entity.m_20188_();
                        double dz = player.m_20189_() - entity.m_20189_();
                        double distanceXZ = Math.sqrt(dx * dx + dz * dz);

                        // The angle is scaled by 180/π into degrees and shifted by -90; for
                        // example an angle of π/2 becomes 90 - 90 = 0 degrees.
                        float yaw = (float) (Mth.m_14136_(dz, dx) * (180.0F / Math.PI)) - 90.0F;
                        float pitch = (float) -(Mth.m_14136_(dy, distanceXZ) * (180.0F / Math.PI));

                        entity.m_146926_(pitch);
                        entity.m_5616_(yaw);
                        // f_19860_ and f_20886_ get the same values, so every angle field written
                        // here agrees for the frame.
                        entity.f_19860_ = pitch;
                        entity.f_20886_ = yaw;
                    }
                }
            }
        }
    }
}
