/*
 * Checks the floating figure. Time 77990 plus 10 ticks is 78000, which is day 4 tick 6000, and the
 * figure appears then at 2.0 65.5 0.5 with head yaw 90, facing the player. A second one summoned
 * by command gets the same yaw. Attacks and 300 unwatched ticks leave the figure in place, but
 * once the player looks up at it both figures are gone on the 200th tick.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Day 4 tick 6000 the floating figure by the bed (here the player's block), facing the player, unhurt, gone 200 ticks after being seen; one that joins later is tracked beside it. */
class DayFourHerrorInSkyTest {
    @Test
    void figureFacesThePlayerAndVanishesTwoHundredTicksAfterBeingSeen() {
        Game.world();
        Game.run("mode creative", "time set 77990", "tick 10");
        DayFourHerrorInSky.HerobrineInSkyEntity figure = (DayFourHerrorInSky.HerobrineInSkyEntity) Game.mc.server.level.entities().stream()
                .filter(e -> e instanceof DayFourHerrorInSky.HerobrineInSkyEntity).findFirst().orElseThrow();
        assertEquals("2.0 65.5 0.5", figure.m_20185_() + " " + figure.m_20186_() + " " + figure.m_20189_());
        assertEquals(90.0F, figure.yHeadRot, 0.01F);
        Game.run("summon examplemod:sky_herobrine 10.5 64 0.5", "tick 1");
        DayFourHerrorInSky.HerobrineInSkyEntity second = (DayFourHerrorInSky.HerobrineInSkyEntity) Game.mc.server.level.entities().stream()
                .filter(e -> e instanceof DayFourHerrorInSky.HerobrineInSkyEntity && e != figure).findFirst().orElseThrow();
        assertEquals(90.0F, second.yHeadRot, 0.01F);

        int mark = Game.mark();
        // The player is not looking, so 300 ticks pass with the figure still present: time alone
        // does not remove it.
        Game.run("attack " + figure.getId(), "tick 300");
        assertEquals(0, Game.count(mark, "damage"));
        assertFalse(figure.isRemoved());
        // Yaw -90 and pitch -40 turn the view upwards towards the figure, and 199 ticks are not
        // yet enough.
        Game.run("look -90 -40", "tick 199");
        assertFalse(figure.isRemoved());
        Game.run("tick 1");
        assertTrue(figure.isRemoved());
        // The summoned figure is removed by the same point.
        assertTrue(second.isRemoved());
    }
}
