package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** In a world the notch post effect is loaded once, and again after rejoining. */
class HorrorShaderSystemTest {
    @Test
    void notchPostEffectLoadedOncePerJoin() {
        Game.world();
        int mark = Game.mark();
        Game.run("tick 20");
        assertEquals(1, Game.count(mark, "shader load minecraft:shaders/post/notch.json"));
        assertEquals("minecraft:shaders/post/notch.json", Game.mc.f_91063_.m_109149_().name());
        Game.run("leave", "tick", "click Singleplayer", "tick 20");
        assertEquals(2, Game.count(mark, "shader load minecraft:shaders/post/notch.json"));
    }
}
