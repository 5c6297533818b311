// Stand-in for the game: the client. Holds the window, options, screens, sound, the client level
// and player, and runs one game tick at a time.
package net.minecraft.client;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.sounds.Music;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    /** The overlays drawn each frame in a world, in order. */
    private static final List<VanillaGuiOverlay> HUD = Arrays.asList(VanillaGuiOverlay.CROSSHAIR,
            VanillaGuiOverlay.HOTBAR, VanillaGuiOverlay.EXPERIENCE_BAR, VanillaGuiOverlay.CHAT_PANEL);
    public static final UUID PLAYER_UUID = UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes());

    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public final Options f_91066_;
    public HitResult f_91077_;
    public final MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode();
    public Screen f_91080_;
    public final Font f_91062_ = new Font();
    public final GameRenderer f_91063_ = new GameRenderer();

    private final Window window;
    private final ResourceManager resources = ResourceManager.classpath();
    private final TextureManager textures = new TextureManager();
    private final SoundManager sounds = new SoundManager(resources);
    private final MusicManager music = new MusicManager(sounds);
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public final IntegratedServer server = new IntegratedServer();
    /** Held movement keys (forward, back, left, right, jump, sneak, sprint). */
    public final Set<String> keys = new LinkedHashSet<>();
    public boolean running = true;

    public Minecraft(File gameDir) {
        instance = this;
        this.f_91066_ = new Options(gameDir);
        this.window = new Window("Minecraft* 1.20.1", 854, 480);
    }

    public static Minecraft m_91087_() { return instance; }


    public Window m_91268_() { return window; }

    public SoundManager m_91106_() { return sounds; }

    public MusicManager m_91397_() { return music; }

    public ResourceManager m_91098_() { return resources; }

    public TextureManager m_91097_() { return textures; }

    /**
     * This stub picks only between world and menu music, while the game also picks music by
     * dimension, biome, creative mode and other state.
     */
    public Music m_91107_() { return f_91073_ != null ? Music.GAME : Music.MENU; }

    public boolean m_91104_() { return f_91073_ != null && f_91080_ != null && f_91080_.m_7043_(); }

    public void execute(Runnable task) { tasks.add(task); }

    public void m_91152_(Screen screen) {
        if (screen == null && f_91073_ == null) screen = new TitleScreen();
        if (screen != null) {
            ScreenEvent.Opening opening = new ScreenEvent.Opening(screen);
            if (MinecraftForge.EVENT_BUS.post(opening)) {
                Main.say("screen " + screen.getClass().getSimpleName() + " not opened (cancelled)");
                return;
            }
            screen = opening.getNewScreen();
        }
        f_91080_ = screen;
        if (screen == null) {
            Main.say("screen closed");
            return;
        }
        screen.init(this, window.m_85445_(), window.m_85446_());
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen, screen.children()));
        Main.say("screen " + screen.describe());
    }

    /** What the title screen's buttons do, by their menu key. */
    public void titleAction(String key) {
        switch (key) {
            case "menu.singleplayer" -> enterWorld();
            case "menu.quit" -> running = false;
            default -> Main.say("button " + key + " does nothing in the stand-in");
        }
    }

    public void enterWorld() {
        if (f_91073_ != null) return;
        server.start();
        f_91073_ = new ClientLevel(server.level);
        f_91074_ = new LocalPlayer(f_91073_, server.login(PLAYER_UUID, "Dev"), new ClientPacketListener(this, server));
        f_91073_.player = f_91074_;
        m_91152_(null);
    }

    public void leave() {
        if (f_91073_ == null) return;
        server.logout();
        f_91074_ = null;
        f_91073_ = null;
        f_91077_ = null;
        f_91063_.shutdownEffect();
        m_91152_(null);
    }

    /** One game tick, then one frame. */
    public void tick() {
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
        // The integrated server ticks here on the client thread, once per client tick and before
        // the client events, whereas in the game it runs on a thread of its own.
        if (f_91073_ != null) server.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        sounds.tick();
        music.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        LocalPlayer player = f_91074_;
        if (player != null) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.input.fromKeys(f_91080_ == null ? keys : Set.of());
            MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(player, player.input));
            player.moveFromInput();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        renderFrame();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void renderFrame() {
        RenderSystem.beginFrame();
        window.pollEvents();
        LocalPlayer player = f_91074_;
        if (player != null && f_91073_ != null) {
            ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(player.m_146908_(), player.m_146909_(), 0.0F);
            MinecraftForge.EVENT_BUS.post(angles);
            f_91063_.lastCamera = new float[] {angles.getYaw(), angles.getPitch(), angles.getRoll()};
            EntityRenderDispatcher.setCamera(angles.getYaw(), angles.getPitch());
            MultiBufferSource buffers = MultiBufferSource.recording();
            for (Entity entity : f_91073_.m_104735_()) {
                // The local player is never drawn here, even in third person, and living entities
                // past 64 blocks are skipped, whereas the game culls by view and render distance.
                if (!(entity instanceof LivingEntity living) || entity == player || entity.m_20270_(player) > 64.0F) continue;
                EntityRenderer renderer = EntityRenderDispatcher.rendererFor(entity.getType());
                PoseStack pose = new PoseStack();
                if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(living))) continue;
                // Partial tick is fixed at 1.0 and light at one constant, whereas the game passes
                // the frame's partial tick and each entity's own light.
                if (renderer != null) renderer.m_7392_(entity, entity.m_146908_(), 1.0F, pose, buffers, 15728880);
            }
            GuiGraphics hud = new GuiGraphics();
            // Only these four overlays get an event, and only a Post event, whereas Forge posts
            // Pre and Post for each of its overlays.
            for (VanillaGuiOverlay overlay : HUD) {
                MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(window, hud, overlay.type()));
            }
        }
        if (f_91080_ != null) f_91080_.m_88315_(new GuiGraphics(), 0, 0, 1.0F);
    }
}
