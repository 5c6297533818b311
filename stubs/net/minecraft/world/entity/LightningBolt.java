// Stand-in for the game (Minecraft/Forge): LightningBolt, a strike that lasts 20 ticks, plain, written from the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.client.main.Main;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
        m_20242_(true);
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        Main.say("lightning at " + Level.xyz(m_20185_(), m_20186_(), m_20189_()));
    }

    @Override
    public void tick() {
        f_19797_++;
        if (f_19797_ >= 20) m_146870_();
    }
}
