// Stand-in for the game (Minecraft/Forge): SoundManager, plays sounds named in the sounds.json files for their .ogg length, plain, written from the mod's calls.
package net.minecraft.client.sounds;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.client.main.Main;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

public class SoundManager {
    private static final int VANILLA_TICKS = 20; // vanilla sounds have no file here: one second

    private final ResourceManager resources;
    /** Known sound ids → length in ticks. */
    private final Map<ResourceLocation, Integer> lengths = new HashMap<>();
    /** Active sounds → ticks left. */
    private final Map<SoundInstance, Integer> active = new LinkedHashMap<>();
    private final Set<ResourceLocation> warned = new HashSet<>();

    public SoundManager(ResourceManager resources) {
        this.resources = resources;
        load();
    }

    private void load() {
        lengths.clear();
        warned.clear();
        for (SoundEvent e : SoundEvents.VANILLA) lengths.put(e.m_11660_(), VANILLA_TICKS);
        lengths.put(Music.MENU.event().m_203334_().m_11660_(), VANILLA_TICKS);
        lengths.put(Music.GAME.event().m_203334_().m_11660_(), VANILLA_TICKS);
        for (String ns : resources.namespaces()) {
            for (Resource file : resources.allOf(ResourceLocation.fromNamespaceAndPath(ns, "sounds.json"))) {
                try (InputStream in = file.m_215507_()) {
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(ns, entry.getKey());
                        // Only the first file of an entry sets its length here, while the game
                        // picks among an entry's sounds by weight each time one plays.
                        Integer ticks = firstSoundTicks(ns, entry.getValue().getAsJsonObject());
                        if (ticks != null) lengths.put(id, ticks);
                    }
                } catch (IOException | RuntimeException e) {
                    Main.say("warn bad sounds.json " + file + ": " + e.getMessage());
                }
            }
        }
    }

    /** The length of the entry's first sound file, or null when it names none that can be read. */
    private Integer firstSoundTicks(String ns, JsonObject entry) {
        if (!entry.has("sounds") || entry.getAsJsonArray("sounds").isEmpty()) return null;
        JsonElement first = entry.getAsJsonArray("sounds").get(0);
        String name = first.isJsonObject() ? first.getAsJsonObject().get("name").getAsString() : first.getAsString();
        ResourceLocation named = name.contains(":") ? ResourceLocation.m_135820_(name) : ResourceLocation.m_135820_(ns + ":" + name);
        ResourceLocation ogg = ResourceLocation.fromNamespaceAndPath(named.getNamespace(), "sounds/" + named.m_135815_() + ".ogg");
        Optional<Resource> file = resources.m_213713_(ogg);
        if (file.isEmpty()) {
            Main.say("warn missing sound file " + ogg);
            return null;
        }
        try (InputStream in = file.get().m_215507_()) {
            return oggTicks(in.readAllBytes());
        } catch (IOException | RuntimeException e) {
            Main.say("warn unreadable sound file " + ogg + ": " + e.getMessage());
            return null;
        }
    }

    /** Length of an Ogg Vorbis file in ticks: last page's granule position / the sample rate. */
    static int oggTicks(byte[] b) {
        int vorbisHeader = indexOf(b, new byte[] {1, 'v', 'o', 'r', 'b', 'i', 's'}, 0);
        if (vorbisHeader < 0) throw new IllegalArgumentException("not Ogg Vorbis");
        long rate = littleEndian(b, vorbisHeader + 12, 4);
        int last = -1;
        for (int i = indexOf(b, "OggS".getBytes(StandardCharsets.US_ASCII), 0); i >= 0;
             i = indexOf(b, "OggS".getBytes(StandardCharsets.US_ASCII), i + 1)) last = i;
        long samples = littleEndian(b, last + 6, 8);
        return (int) Math.max(1, Math.ceil(samples * 20.0 / rate));
    }

    private static long littleEndian(byte[] b, int at, int n) {
        long v = 0;
        for (int i = n - 1; i >= 0; i--) v = (v << 8) | (b[at + i] & 0xFF);
        return v;
    }

    private static int indexOf(byte[] b, byte[] what, int from) {
        outer:
        for (int i = from; i <= b.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (b[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** play */
    public void m_120367_(SoundInstance sound) {
        ResourceLocation id = sound.m_7904_();
        if (!lengths.containsKey(id)) {
            if (warned.add(id)) Main.say("warn unknown sound " + id);
            return;
        }
        PlaySoundEvent event = new PlaySoundEvent(sound);
        MinecraftForge.EVENT_BUS.post(event);
        SoundInstance played = event.getSound();
        if (played == null) {
            Main.say("sound muted " + id);
            return;
        }
        if (played != sound && !lengths.containsKey(played.m_7904_())) {
            if (warned.add(played.m_7904_())) Main.say("warn unknown sound " + played.m_7904_());
            return;
        }
        // Sounds at zero volume start here too, while the game skips them unless they may start
        // silent.
        active.put(played, lengths.get(played.m_7904_()));
        Main.say(String.format(java.util.Locale.ROOT, "sound play %s %s at %.1f %.1f %.1f vol %.2f pitch %.2f",
                played.m_7904_(), played.m_8070_(), played.x(), played.y(), played.z(), played.volume(), played.pitch()));
    }

    /** stop(id, source): stops the active sounds with that id (null: any) in that source (null: any). */
    public void m_120386_(ResourceLocation id, SoundSource source) {
        for (SoundInstance s : new ArrayList<>(active.keySet())) {
            if ((id == null || id.equals(s.m_7904_())) && (source == null || source == s.m_8070_())) m_120399_(s);
        }
    }

    /** stop(instance) */
    public void m_120399_(SoundInstance sound) {
        if (active.remove(sound) != null) Main.say("sound stop " + sound.m_7904_() + " " + sound.m_8070_());
    }

    /** isActive */
    public boolean m_120403_(SoundInstance sound) { return active.containsKey(sound); }

    /** stop: every sound */
    public void m_120405_() {
        Main.say("sound stop all (" + active.size() + " playing)");
        active.clear();
    }

    /** reload: stops everything and reads the sounds.json files again. */
    public void m_194526_() {
        active.clear();
        load();
        Main.say("sound reload " + lengths.size() + " sounds");
    }

    /** One client tick: finished sounds end, looping ones start over. */
    public void tick() {
        // Looping sounds restart their tick count here, while the game loops the audio itself.
        active.replaceAll((s, left) -> left - 1);
        active.entrySet().removeIf(e -> e.getValue() <= 0 && !e.getKey().looping());
        active.replaceAll((s, left) -> left <= 0 ? lengths.get(s.m_7904_()) : left);
    }

    /** The ids of the active sounds. */
    public List<String> playing() {
        List<String> ids = new ArrayList<>();
        for (SoundInstance s : active.keySet()) ids.add(s.m_7904_().toString());
        return ids;
    }
}
