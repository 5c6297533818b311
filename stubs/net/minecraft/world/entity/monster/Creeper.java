// Stand-in for the game (Minecraft/Forge): Creeper, a monster whose fuse can be lit, plain, written from the mod's calls.
package net.minecraft.world.entity.monster;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    private boolean ignited;

    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }

    /** Lights the fuse. */
    public void m_32312_() {
        if (ignited) return;
        ignited = true;
        Main.say("entity " + getId() + " ignited");
    }

    @Override
    protected String flags() { return super.flags() + (ignited ? " ignited" : ""); }
}
