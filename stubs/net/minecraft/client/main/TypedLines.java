// Stand-in for the game: the player's and the world's actions, one typed line each. A mistyped line
// prints a short usage line and the game goes on.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class TypedLines {
    private static final String USAGE = "usage: tick [N] | time set T | /cmd | click [LABEL] | leave | look YAW PITCH | tp X Y Z"
            + " | mode survival|creative|spectator | keys KEY... | hold ITEM [N] | tooltip | summon TYPE X Y Z"
            + " | attack ID | use [ID] | hurt N | sleep X Y Z | break X Y Z | status";

    public static void run(Minecraft mc, String line) {
        if (line.isEmpty()) return;
        String[] w = line.split("\\s+");
        try {
            if (line.startsWith("/")) {
                if (inWorld(mc)) mc.f_91074_.f_108617_.m_246175_(line.substring(1));
                return;
            }
            switch (w[0]) {
                case "tick" -> {
                    int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
                    for (int i = 0; i < n && mc.running; i++) mc.tick();
                }
                case "time" -> {
                    if (w.length != 3 || !w[1].equals("set")) throw new IllegalArgumentException();
                    if (inWorld(mc)) mc.server.level.m_8615_(Long.parseLong(w[2]));
                }
                case "click" -> click(mc, line.length() > 5 ? line.substring(6).trim() : "");
                case "leave" -> mc.leave();
                case "look" -> {
                    if (!inWorld(mc)) return;
                    mc.f_91074_.m_146922_(Float.parseFloat(w[1]));
                    mc.f_91074_.m_146926_(Float.parseFloat(w[2]));
                    Main.say("look " + mc.f_91074_.m_146908_() + " " + mc.f_91074_.m_146909_());
                }
                case "tp" -> {
                    if (!inWorld(mc)) return;
                    ServerPlayer p = mc.server.player;
                    p.m_8999_(mc.server.level, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), p.m_146908_(), p.m_146909_());
                }
                case "mode" -> {
                    if (!w[1].matches("survival|creative|spectator")) throw new IllegalArgumentException();
                    if (!inWorld(mc)) return;
                    mc.server.player.setGameMode(w[1]);
                    Main.say("mode " + w[1]);
                }
                case "keys" -> {
                    mc.keys.clear();
                    for (int i = 1; i < w.length; i++) {
                        if (!w[i].matches("forward|back|left|right|jump|sneak|sprint|none")) throw new IllegalArgumentException();
                        if (!w[i].equals("none")) mc.keys.add(w[i]);
                    }
                    Main.say("keys " + mc.keys);
                }
                case "hold" -> {
                    if (!inWorld(mc)) return;
                    Item item = Items.byId(w[1]);
                    if (item == null) {
                        Main.say("unknown item " + w[1]);
                        return;
                    }
                    ItemStack stack = new ItemStack(item, w.length > 2 ? Integer.parseInt(w[2]) : 1);
                    mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, stack);
                    Main.say("hold " + stack.describe());
                }
                case "tooltip" -> {
                    if (!inWorld(mc)) return;
                    ItemStack stack = mc.f_91074_.m_21205_();
                    List<Component> lines = new ArrayList<>(stack.tooltipLines());
                    MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, mc.f_91074_, lines));
                    Main.say("tooltip " + String.join(" | ", lines.stream().map(Component::getString).toList()));
                }
                case "summon" -> summon(mc, w[1], Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                case "attack" -> {
                    Entity target = entity(mc, w[1]);
                    if (target == null) return;
                    Main.say("attack " + target.getId());
                    mc.server.player.attack(target);
                }
                case "use" -> {
                    if (!inWorld(mc)) return;
                    if (w.length == 1) {
                        if (mc.f_91074_.m_21205_().m_41780_() != net.minecraft.world.item.UseAnim.NONE) {
                            mc.f_91074_.startUsingItem(InteractionHand.MAIN_HAND);
                            Main.say("use " + mc.f_91074_.m_21205_().describe());
                        } else {
                            Main.say("use nothing happens");
                        }
                        return;
                    }
                    Entity target = entity(mc, w[1]);
                    if (target != null) Main.say("use " + target.getId() + " " + mc.server.player.interactOn(target, InteractionHand.MAIN_HAND));
                }
                case "hurt" -> {
                    if (!inWorld(mc)) return;
                    mc.server.player.m_6469_(mc.server.level.m_269111_().m_269425_(), Float.parseFloat(w[1]));
                }
                case "sleep" -> {
                    if (inWorld(mc)) mc.server.player.trySleep(pos(w));
                }
                case "break" -> breakBlock(mc, pos(w));
                case "status" -> Status.print(mc);
                default -> throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            if (e instanceof IllegalArgumentException || e instanceof ArrayIndexOutOfBoundsException) {
                Main.say(USAGE);
            } else {
                throw e;
            }
        }
    }

    private static boolean inWorld(Minecraft mc) {
        if (mc.f_91073_ == null) Main.say("not in a world");
        return mc.f_91073_ != null;
    }

    private static BlockPos pos(String[] w) {
        return new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
    }

    private static Entity entity(Minecraft mc, String id) {
        if (!inWorld(mc)) return null;
        Entity e = mc.server.level.entityById(Integer.parseInt(id));
        if (e == null) Main.say("no entity " + id);
        return e;
    }

    private static void click(Minecraft mc, String label) {
        Screen screen = mc.f_91080_;
        if (screen == null) {
            Main.say("no screen open");
            return;
        }
        for (Button button : screen.buttons()) {
            if (button.label().equals(label)) {
                if (!button.f_93623_) {
                    Main.say("button \"" + label + "\" is disabled");
                } else {
                    Main.say("button \"" + label + "\" pressed");
                    button.onPress();
                }
                return;
            }
        }
        Main.say("no button \"" + label + "\" on " + screen.getClass().getSimpleName());
    }

    /** Spawns a mob as the world does: FinalizeSpawn first (it may cancel), then into the level. */
    private static void summon(Minecraft mc, String name, double x, double y, double z) {
        if (!inWorld(mc)) return;
        ResourceLocation id = ResourceLocation.m_135820_(name.contains(":") ? name : "minecraft:" + name);
        EntityType<?> type = id == null ? null : ForgeRegistries.ENTITY_TYPES.getValue(id);
        if (type == null) {
            Main.say("unknown entity type " + name);
            return;
        }
        ServerLevel level = mc.server.level;
        Entity entity;
        try {
            entity = type.m_20615_(level);
        } catch (IllegalStateException e) {
            Main.say("summon failed: " + e.getMessage());
            return;
        }
        entity.m_7678_(x, y, z, 0.0F, 0.0F);
        if (entity instanceof Mob mob) {
            MobSpawnEvent.FinalizeSpawn spawn = new MobSpawnEvent.FinalizeSpawn(mob, level);
            MinecraftForge.EVENT_BUS.post(spawn);
            if (spawn.isCanceled() || spawn.isSpawnCancelled()) {
                Main.say("summon " + type.id() + " cancelled");
                return;
            }
            mob.m_6518_(level, level.m_6436_(entity.m_20183_()), MobSpawnType.NATURAL, null, null);
        }
        level.m_7967_(entity);
    }

    /** Breaking takes 10 ticks in survival (the client is destroying the block meanwhile), none in creative. */
    private static void breakBlock(Minecraft mc, BlockPos pos) {
        if (!inWorld(mc)) return;
        LocalPlayer player = mc.f_91074_;
        mc.f_91077_ = new BlockHitResult();
        mc.f_91072_.destroying = true;
        // A fixed 10 ticks for any block, where the game's breaking time follows the block's
        // hardness and the held tool.
        for (int i = 0; i < 10 && !player.m_7500_() && mc.running; i++) mc.tick();
        mc.f_91072_.destroying = false;
        mc.f_91077_ = null;
        mc.server.player.tryBreak(pos);
    }
}
