/*
 * Checks three texts that the horse quests draw on the HUD, each at a fixed position and scale
 * 2.20 in the frame RenderSystem records. They are the feeding countdown, the fading-in call after
 * the feeding quest, and the look countdown.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;

/** HUD: "N minutes feed me", "Come to me" fading in, "Don't look at me (N)" above the hotbar. */
class DayFiveHorseHorrorHudTest {
    @Test
    void horseQuestTextsShowOnTheHud() {
        Game.world();
        Game.run("mode creative", "time set 96000", "tick 1");
        int horse = Game.mc.server.level.entities().stream()
                .filter(DayFiveHorseHorror.MonsterHorseEntity.class::isInstance).findFirst().orElseThrow().getId();
        Game.run("use " + horse, "tick 30");
        assertTrue(RenderSystem.FRAME.contains("text \"5 minutes feed me\" 101.20 173.80 #FFFFFFFF scale 2.20"), RenderSystem.FRAME.toString());
        Game.run("hold beef 10");
        // Ten uses with ten beef finish the feeding quest, so /skiptime has a wait to skip before
        // the next text.
        for (int i = 0; i < 10; i++) Game.run("use " + horse);
        Game.run("/skiptime", "tick 5");
        assertTrue(RenderSystem.FRAME.contains("text \"Come to me\" 147.40 173.80 #0CFFFFFF scale 2.20"));
        Game.run("/testphase3", "use " + horse, "tick 30");
        assertTrue(RenderSystem.FRAME.contains("text \"Don't look at me (58)\" 74.80 173.80 #FFFFFFFF scale 2.20"));
    }
}
