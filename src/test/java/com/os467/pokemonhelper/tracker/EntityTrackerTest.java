/*
 * Drives the tracker through Main's text commands on a fresh world: Pokémon are placed on the x
 * axis at set distances from the player at the origin, and ticks are let pass. The tests then
 * check what the player saw and heard, the particle count and the chat packets sent. Config is
 * static, so each test first resets it.
 */
package com.os467.pokemonhelper.tracker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.os467.pokemonhelper.tracker.config.Config;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * EntityTracker scans at most once a second, so each "wait 1.1" holds at least one scan.
 */
class EntityTrackerTest {
    private class_310 client;

    @BeforeEach
    void newWorld() throws Exception {
        client = Main.start();
        // start() replaces the world and player, which empties messages and particles. The sound
        // and network lists belong to the one shared client, so they must be cleared here.
        client.method_1483().played.clear();
        client.method_1562().sent.clear();
        Config.setTrackingEnabled(true);
        Config.setSearchRange(Config.DEFAULT_RANGE);
        Config.setTrackedEntityName("皮卡丘");
        EntityTracker.resetLastCheck(Config.getTrackedEntityNames());
    }

    private void run(String... commands) throws InterruptedException {
        for (String command : commands) {
            Main.run(client, command);
        }
    }

    @Test
    void trackedSpeciesAnnouncedOncePerSighting() throws Exception {
        // Pikachu at x=12 is 12 blocks from the player, so one scan should give one chat line, one
        // sound and some particles.
        run("spawn pikachu 12", "wait 1.1");
        assertEquals(List.of("§a【检测到目标宝可梦】 皮卡丘"), client.field_1724.messages);
        assertEquals(1, client.method_1483().played.size());
        assertTrue(client.field_1687.particles > 0);

        run("wait 1.1");
        assertEquals(1, client.field_1724.messages.size());

        // A scan must see the despawn before the respawn, or the new Pokémon would not count as a
        // fresh sighting.
        run("despawn pikachu", "wait 1.1", "spawn pikachu 12", "wait 1.1");
        assertEquals(2, client.field_1724.messages.size());
    }

    @Test
    void nothingOutOfRangeOwnedInBattleOrWithTrackingOff() throws Exception {
        // Distance 59 must lie beyond Config.DEFAULT_RANGE for this test to pass.
        run("spawn pikachu 59", "spawn pikachu 5 owned", "spawn pikachu 5 battle", "wait 1.1");
        Config.setTrackingEnabled(false);
        run("spawn pikachu 5", "wait 1.1");
        assertEquals(List.of(), client.field_1724.messages);
        assertEquals(List.of(), client.method_1483().played);
        assertEquals(0, client.field_1687.particles);
    }

    @Test
    void rareSpeciesNoticeEachScanChatOncePerStretch() throws Exception {
        // Mewtwo is not the tracked name, yet it is announced. 2.5 seconds of ticks span two or
        // more scans, and each scan adds a chat line while only one packet goes out.
        run("spawn mewtwo 20", "wait 2.5");
        List<String> messages = client.field_1724.messages;
        assertTrue(messages.size() >= 2);
        assertTrue(messages.stream().allMatch("§a【检测到稀有宝可梦】 超梦"::equals));
        assertEquals(1, client.method_1562().sent.size());
        assertEquals("出货啦！ 【超梦】", client.method_1562().sent.get(0).message());

        run("despawn mewtwo", "wait 1.1", "spawn mewtwo 20", "wait 1.1");
        assertEquals(2, client.method_1562().sent.size());
    }
}
