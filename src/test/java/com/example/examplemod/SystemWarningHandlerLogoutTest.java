package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Logout: leaving before 200 ticks cancels the warning; the next login counts 200 ticks anew. */
class SystemWarningHandlerLogoutTest {
    @Test
    void logoutCancelsThePendingWarning() {
        Game.world();
        Game.run("tick 150", "leave", "click Singleplayer", "tick 199");
        assertEquals(0, Game.count(0, SystemWarningHandlerTest.WARNING));
        Game.run("tick 1");
        assertEquals(1, Game.count(0, SystemWarningHandlerTest.WARNING));
    }
}
