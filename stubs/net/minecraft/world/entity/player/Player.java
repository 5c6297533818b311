// Stand-in for the game (Minecraft/Forge): Player, a person with inventory, abilities, game mode, messages and drops, plain, written from the mod's calls.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
    public enum BedSleepingProblem { NOT_POSSIBLE_NOW, OTHER_PROBLEM }

    private final String name;
    private Inventory inventory = new Inventory();
    private Abilities abilities = new Abilities();
    public final AbstractContainerMenu f_36095_ = new AbstractContainerMenu("inventory"); // inventoryMenu
    public AbstractContainerMenu f_36096_ = f_36095_;                                     // containerMenu

    protected Player(Level level, UUID uuid, String name) {
        super(EntityType.PLAYER, level);
        this.uuid = uuid;
        this.name = name;
    }

    /** Makes this object the same person as the other: body, inventory, abilities, health, effects, hands. */
    public void shareWith(Player other) {
        shareBodyWith(other);
        inventory = other.inventory;
        abilities = other.abilities;
        life = other.life;
    }

    @Override public String m_6302_() { return name; }
    @Override public float m_20192_() { return 1.62F; }

    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }

    public void setGameMode(String mode) {
        abilities.gameMode = mode;
        boolean creative = mode.equals("creative"), spectator = mode.equals("spectator");
        abilities.f_35937_ = creative;
        abilities.invulnerable = creative || spectator;
    }
    public String gameMode() { return abilities.gameMode; }
    public boolean m_7500_() { return abilities.gameMode.equals("creative"); }
    public boolean m_5833_() { return abilities.gameMode.equals("spectator"); }

    /** Creative and spectator players take no damage. */
    @Override
    public boolean m_6673_(DamageSource source) { return super.m_6673_(source) || abilities.invulnerable; }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.mainHand() : inventory.offhand;
    }
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items[inventory.selected] = stack;
        else inventory.offhand = stack;
    }

    public void m_213846_(Component message) { Main.say("chat " + message.getString()); }
    public void m_5661_(Component message, boolean actionBar) { Main.say((actionBar ? "actionbar " : "chat ") + message.getString()); }

    /** Closes the open container, back to the player's own inventory. */
    public void m_6915_() {
        f_36096_ = f_36095_;
        Main.say("screen container closed");
    }

    public ItemEntity m_36176_(ItemStack stack, boolean traceItem) { return drop(stack, false, traceItem); }

    /** Throws the stack forward from the eyes as an item in the level. */
    protected ItemEntity drop(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        Vec3 look = m_20154_();
        item.m_20334_(look.f_82479_ * 0.3, look.f_82480_ * 0.3 + 0.1, look.f_82481_ * 0.3);
        Main.say("drop " + stack.describe() + " at " + Level.xyz(item.m_20185_(), item.m_20186_(), item.m_20189_()));
        m_9236_().m_7967_(item);
        return item;
    }

    /** Right-click on an entity with the hand: a mob answers through m_6071_. */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        return entity instanceof Mob mob ? mob.m_6071_(this, hand) : InteractionResult.PASS;
    }

    /** Left-click on an entity: one point of player-attack damage. */
    public void attack(Entity entity) {
        entity.m_6469_(m_9236_().m_269111_().playerAttack(this), 1.0F);
    }

    /** The client moves a player (LocalPlayer.moveFromInput), not the server. */
    @Override protected void travel() {}

    /** A dead player stays in the level (the game shows the death screen). */
    @Override protected void removeAfterDeath() {}

    @Override public String describe() { return name + " " + super.describe(); }

    /** Hands and the filled inventory slots. */
    public String describeInventory() {
        return "main " + m_21205_().describe() + " off " + inventory.offhand.describe() + " slots " + inventory.describe();
    }
}
