/*
 * Drives the game through 199 ticks, then one more, then 400, and checks that the warning line has
 * been output no times, then once, and still once.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The red system warning 200 ticks after login, once. */
class SystemWarningHandlerTest {
    static final String WARNING = "chat §4[СИСТЕМА]: В случае появлении объектов";

    @Test
    void warningAfter200TicksOnce() {
        Game.world();
        Game.run("tick 199");
        assertEquals(0, Game.count(0, WARNING));
        Game.run("tick 1");
        assertEquals(1, Game.count(0, WARNING));
        Game.run("tick 400");
        assertEquals(1, Game.count(0, WARNING));
    }
}
