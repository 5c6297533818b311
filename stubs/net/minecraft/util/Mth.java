// Stand-in for the game (Minecraft/Forge): small math helpers, plain, written from the mod's calls.
package net.minecraft.util;

public class Mth {
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
    public static float m_14031_(float a) { return (float) Math.sin(a); }
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
}
