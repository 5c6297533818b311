/*
 * Walks the whole horse storyline through commands. It covers the refusals of the admin commands,
 * the bed sacrifice, the horse appearing by the bed on day 5, the feeding quest with porkchops,
 * the quest with beef, and the look quest that removes the horse. Every count is taken from the
 * one mark, so each expected chat line must appear once in the whole run.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Entity;

/** The horse by the bed on day 5 and its quests through attack and use, meat used up outside creative, to the look quest running out; the commands' refusals, below permission level 2 too. */
class DayFiveHorseHorrorTest {
    private static void use(String id, int times) {
        for (int i = 0; i < times; i++) Game.run("use " + id);
    }

    @Test
    void questsFromTheBedToTheLookQuest() {
        Game.world();
        // At level 1 all three commands fail as unknown, so they are not available below level 2.
        Game.mc.server.player.permissionLevel = 1;
        int mark = Game.mark();
        Game.run("/spawnmonsterhorse", "/skiptime", "/testphase3");
        assertEquals(3, Game.count(mark, "command failed: Unknown or incomplete command"));
        Game.mc.server.player.permissionLevel = 2;
        // In creative with no horse yet, /skiptime has no wait to skip, and /testphase3 asks for
        // the horse to be spawned first.
        Game.run("mode creative", "/skiptime", "/testphase3");
        assertEquals(1, Game.count(mark, "chat §c[Mod Admin]: Сейчас нельзя пропустить время ожидания!"));
        assertEquals(1, Game.count(mark, "chat §c[Mod Admin]: Сначала заспавни коня через /spawnmonsterhorse !"));
        // This is the same sacrifice as in the bed test: three hits on entity 3 and twenty on
        // entity 4 let the second sleep succeed.
        Game.run("time set 13000", "sleep 10 64 10", "summon zombie 2 64 2", "summon zombie 2 64 2");
        for (int i = 0; i < 23; i++) Game.run(i < 3 ? "attack 3" : "attack 4");
        // 96000 is 4 times 24000, the start of day 5.
        Game.run("sleep 10 64 10", "time set 96000", "tick 1");
        Entity horse = Game.mc.server.level.entities().stream().filter(e -> e instanceof DayFiveHorseHorror.MonsterHorseEntity).findFirst().orElseThrow();
        assertEquals("14.5 64.0 14.5", horse.m_20185_() + " " + horse.m_20186_() + " " + horse.m_20189_());
        String id = String.valueOf(horse.getId());

        Game.run("attack " + id, "hold porkchop 12");
        use(id, 1);
        Game.run("mode survival");
        use(id, 8);
        // The first use came in creative. The 8 survival uses then leave 12 - 8 = 4 porkchops, so
        // the creative use took none.
        assertEquals(4, Game.mc.f_91074_.m_21205_().getCount());
        assertEquals(0, Game.count(mark, "[Hungry Horse]"));
        // This is the tenth use in all (1 + 8 + 1), and it completes the feeding and grants the
        // advancement.
        use(id, 1);
        assertEquals(1, Game.count(mark, "chat Dev has made the advancement §a[Hungry Horse]§r"));
        Game.run("mode creative", "/skiptime", "tick 1");
        assertEquals(1, Game.count(mark, "chat §a[Mod Admin]: Ожидание перед Квестом 2 пропущено!"));

        Game.run("use " + id, "hold beef 20", "mode survival");
        use(id, 20);
        assertTrue(Game.mc.f_91074_.m_21205_().m_41619_());
        assertEquals(1, Game.count(mark, "chat Dev has made the advancement §b[Ghost Rider]§r"));
        assertEquals(28, Game.count(mark, "sound play minecraft:horse_eat HOSTILE"));
        // Look quest: with the player facing away, the horse stays through tick 1199 and is
        // removed on tick 1200. The game keeps running, unlike the chase that follows looking at
        // the horse.
        Game.run("mode creative", "/skiptime", "tick 1", "use " + id, "look 180 0", "tick 1199");
        assertFalse(horse.isRemoved());
        Game.run("tick 1");
        assertTrue(horse.isRemoved());
        assertTrue(Game.mc.running);
    }
}
