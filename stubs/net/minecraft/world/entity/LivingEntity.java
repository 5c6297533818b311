// Stand-in for the game (Minecraft/Forge): LivingEntity, health, damage, effects, hands and item use, plain, written from the mod's calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import net.minecraft.client.main.Main;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    /** Health, effects, hands and item use; shared when two objects are one person. */
    protected static final class Life {
        float health;
        final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
        final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
        ItemStack useItem = ItemStack.EMPTY;
        int useTicks;
        boolean sleeping;
    }

    protected final AttributeSupplier attributes;
    protected Life life = new Life();
    public float f_20883_;          // yBodyRot
    public float yHeadRot;
    public float f_20886_;          // yHeadRotO
    public float f_20900_, f_20902_; // xxa (strafe), zza (forward)
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    private double walkX, walkZ;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.get(type);
        if (attributes == null) throw new IllegalStateException("no attributes for " + type.id());
        life.health = getMaxHealth();
    }

    public float getMaxHealth() { return (float) attributes.get("max_health"); }
    @Override public boolean m_6084_() { return !isRemoved() && life.health > 0.0F; }

    /** Damage as Forge does it: attack event, invulnerability, hurt event, health, death event. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this))) return false;
        if (m_6673_(source) || !m_6084_()) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
        amount = hurt.getAmount();
        life.health = Math.max(0.0F, life.health - amount);
        Main.say("damage " + getId() + " " + amount + " health " + life.health);
        if (life.health <= 0.0F) die(source);
        return true;
    }

    protected void die(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        Main.say("death " + getId() + " by " + source);
        removeAfterDeath();
    }
    /**
     * The entity is removed at once here; the game keeps the dead body for a 20-tick death
     * animation first.
     */
    protected void removeAfterDeath() { removeQuietly(); }

    /**
     * Any instance of the same effect is replaced outright here; the game merges them, keeping the
     * higher amplifier or longer duration.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        life.effects.put(effect.effect(), effect);
        Main.say("effect " + effect.effect().id() + " " + effect.amplifier() + " " + effect.duration());
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) { return life.hands[hand.ordinal()]; }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    /** Starts using (eating, drinking...) the stack in the hand for 32 ticks. */
    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_()) return;
        life.useItem = stack;
        life.useTicks = 32;
    }
    public boolean m_6117_() { return life.useTicks > 0; }
    public ItemStack m_21211_() { return m_6117_() ? life.useItem : ItemStack.EMPTY; }

    public void m_5616_(float yaw) { yHeadRot = yaw; }
    public boolean m_5803_() { return life.sleeping; }
    protected void setSleeping(boolean sleeping) { life.sleeping = sleeping; }
    public boolean m_6147_() { return false; }

    @Override
    public void tick() {
        f_20886_ = yHeadRot;
        super.tick();
        // the body keeps within 75 degrees of the head, as a mob's body does
        float turn = ((yHeadRot - f_20883_) % 360.0F + 540.0F) % 360.0F - 180.0F;
        if (this instanceof Mob && Math.abs(turn) > 75.0F) f_20883_ = yHeadRot - Math.signum(turn) * 75.0F;
        double dx = m_20185_() - walkX, dz = m_20189_() - walkZ;
        walkX = m_20185_(); walkZ = m_20189_();
        f_267362_.update((float) Math.min(Math.sqrt(dx * dx + dz * dz) * 4.0, 1.0), 0.4F);
        if (m_9236_() == null || m_9236_().m_5776_()) return;
        for (Iterator<MobEffectInstance> it = life.effects.values().iterator(); it.hasNext(); ) {
            if (!it.next().tickDown()) it.remove();
        }
        // Finishing only shrinks an eaten stack here; the game runs the item's own finish step for
        // every kind of use.
        if (life.useTicks > 0 && --life.useTicks == 0) {
            if (life.useItem.m_41780_() == UseAnim.EAT) life.useItem.m_41774_(1);
            life.useItem = ItemStack.EMPTY;
        }
    }

    @Override
    protected String flags() {
        StringBuilder s = new StringBuilder(String.format(Locale.ROOT, " health %.1f/%.1f", life.health, getMaxHealth()));
        if (!life.effects.isEmpty()) {
            ArrayList<String> list = new ArrayList<>();
            for (MobEffectInstance e : life.effects.values()) list.add(e.toString());
            s.append(" effects ").append(list);
        }
        if (life.sleeping) s.append(" sleeping");
        if (m_6117_()) s.append(" using");
        return s + super.flags() + (this instanceof Mob && yHeadRot != body.yRot ? String.format(Locale.ROOT, " head %.1f", yHeadRot) : "");
    }
}
