// Stand-in for the game (Minecraft/Forge): OptionInstance, one option's value, plain, written from the mod's calls.
package net.minecraft.client;

public class OptionInstance<T> {
    private T value;

    public OptionInstance(T initial) {
        this.value = initial;
    }

    /** get */
    public T m_231551_() { return value; }

    /** set */
    public void m_231514_(T newValue) { value = newValue; }
}
