/*
 * Works the settings screen through Main's type and click commands, which count the open screen's
 * text fields and buttons separately, in the order they were added. The screen's render output is
 * read back as plain strings. Each test reopens the screen with tracking on and a range of 100, so
 * 100 is the value a refused entry must leave in place.
 */
package com.os467.pokemonhelper.tracker.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.os467.pokemonhelper.tracker.config.Config;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EntityTrackingScreenTest {
    private class_310 client;

    @BeforeEach
    void openScreen() throws Exception {
        client = Main.start();
        Config.setTrackingEnabled(true);
        Config.setSearchRange(100);
        Main.run(client, "key");
    }

    /**
     * Renders the open screen into a recording context and keeps only the strings, so a test can
     * look for button labels and error lines.
     */
    private List<String> drawnText() {
        class_332 context = new class_332();
        client.field_1755.method_25394(context, 0, 0, 0);
        return context.drawn.stream().map(class_332.Drawn::text).toList();
    }

    @Test
    void validSaveTakesNamesAndRangeAndCloses() throws Exception {
        Main.run(client, "type 0 皮卡丘,Eevee");
        Main.run(client, "type 1 256");
        // Field 0 takes the names, field 1 takes the range, and button 0 saves.
        Main.run(client, "click 0");
        assertEquals("皮卡丘,Eevee", Config.getTrackedEntityName());
        assertEquals(256, Config.getSearchRange());
        assertNull(client.field_1755);
    }

    @Test
    void rejectedRangeKeepsLastValidRangeAndShowsError() throws Exception {
        // Zero and 257 fall just outside 1 to 256, and the empty string is no number at all; each
        // must be refused.
        for (String range : new String[]{"0", "257", ""}) {
            Main.run(client, "type 0 伊布");
            Main.run(client, "type 1 " + range);
            Main.run(client, "click 0");
            assertEquals("伊布", Config.getTrackedEntityName());
            assertEquals(100, Config.getSearchRange());
            EntityTrackingScreen screen = assertInstanceOf(EntityTrackingScreen.class, client.field_1755);
            // The range field is filled back with the last valid value instead of keeping the
            // refused text.
            assertEquals("100", ((class_342) screen.children.get(1)).method_1882());
            assertTrue(drawnText().contains("§c请输入1-256之间的整数！"));
        }
    }

    @Test
    void toggleButtonFlipsTrackingAndItsText() throws Exception {
        Main.run(client, "click 1");
        assertFalse(Config.isTrackingEnabled());
        // Labels carry a colour code, so the exact '§a' or '§c' prefix is part of what is checked.
        assertTrue(drawnText().contains("<§a启用追踪>"));
        Main.run(client, "click 1");
        assertTrue(Config.isTrackingEnabled());
        assertTrue(drawnText().contains("<§c禁用追踪>"));
    }
}
