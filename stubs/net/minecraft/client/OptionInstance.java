// Stand-in for the game (Minecraft/Forge): OptionInstance, one option's value, plain, written from the mod's calls.
package net.minecraft.client;

public class OptionInstance<T> {
    private final String key;
    private T value;

    public OptionInstance(String key, T initial) {
        this.key = key;
        this.value = initial;
    }

    /** get */
    public T m_231551_() { return value; }

    /** set */
    public void m_231514_(T newValue) { value = newValue; }

    public String key() { return key; }
}
