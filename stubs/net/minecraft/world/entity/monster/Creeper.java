// Stand-in for the game (Minecraft/Forge): Creeper, a monster that explodes 30 ticks after its fuse is lit, plain, written from the mod's calls.
package net.minecraft.world.entity.monster;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    private int fuse = -1;

    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }

    /** Lights the fuse. */
    public void m_32312_() {
        if (fuse >= 0) return;
        fuse = 30;
        Main.say("entity " + getId() + " ignited");
    }

    @Override
    public void tick() {
        super.tick();
        if (fuse > 0 && m_6084_() && --fuse == 0) {
            Main.say("entity " + getId() + " exploded");
            removeQuietly();
        }
    }

    @Override
    protected String flags() { return super.flags() + (fuse > 0 ? " fuse " + fuse : ""); }
}
