package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The disc's tooltip lines are replaced and, held, it is renamed "Watch your neck". */
class DiscRenamerTest {
    @Test
    void discTooltipAndNameChange() {
        Game.world();
        int mark = Game.mark();
        Game.run("hold music_disc_13", "tooltip", "tick 1");
        assertEquals("§cWatch your neck", Game.mc.f_91074_.m_21205_().customName());
        Game.run("hold bread", "tooltip");
        assertEquals(1, Game.count(mark, "tooltip §bRoll Up | §7Unknown Artist - Roll Up"));
        assertEquals(1, Game.count(mark, "tooltip Bread"));
    }
}
