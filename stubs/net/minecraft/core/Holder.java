// Stand-in for the game (Minecraft/Forge): a holder of a game object (a registered reference or a direct value), plain, written from the mod's calls.
package net.minecraft.core;

public interface Holder<T> {
    T m_203334_();

    default T get() { return m_203334_(); }

    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    record Direct<T>(T value) implements Holder<T> {
        @Override
        public T m_203334_() { return value; }
    }

    class Reference<T> implements Holder<T> {
        private final T value;

        public Reference(T value) {
            this.value = value;
        }

        @Override
        public T m_203334_() { return value; }
    }
}
