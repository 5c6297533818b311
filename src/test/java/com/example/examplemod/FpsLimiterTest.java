/*
 * Starts the game, stores 60 through f_91066_.m_232035_(), runs five ticks, and expects 100 read
 * back plus exactly one matching options-saved log line.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The frame-rate limit is set back to 100 and saved, once. */
class FpsLimiterTest {
    @Test
    void frameRateLimitIsForcedTo100AndSaved() {
        Game.start();
        Game.mc.f_91066_.m_232035_().m_231514_(60);
        int mark = Game.mark();
        Game.run("tick 5");
        assertEquals(100, Game.mc.f_91066_.m_232035_().m_231551_());
        assertEquals(1, Game.count(mark, "options saved maxFps=100"));
    }
}
