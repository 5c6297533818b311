/*
 * Records the start-up lines and checks the options save comes before the title line. It then
 * overwrites the title through m_85422_ and checks one tick sets it back.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Client setup saves the options windowed; the window title is "666", set again every tick. */
class HorrorTitleEventTest {
    @Test
    void setupSavesWindowedOptionsAndTitleStays666() {
        int mark = Game.mark();
        Game.start();
        List<String> startup = Game.since(mark);
        int saved = startup.indexOf("options saved maxFps=120 fullscreen=false");
        // indexOf gives -1 for a missing line, so saved >= 0 is checked on its own. A missing
        // title line also gives -1 and fails the ordering.
        assertTrue(saved >= 0 && saved < startup.indexOf("window title 666"));
        assertEquals("666", Game.mc.m_91268_().title());
        if (System.getenv("DISPLAY") != null) assertNotEquals(0L, Game.mc.m_91268_().m_85439_());
        Game.mc.m_91268_().m_85422_("Minecraft* 1.20.1");
        Game.run("tick");
        assertEquals("666", Game.mc.m_91268_().title());
    }
}
