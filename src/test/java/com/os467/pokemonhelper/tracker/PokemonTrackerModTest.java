/*
 * Checks that the settings key opens the tracking screen only once a client tick runs, not at the
 * moment of the press.
 */
package com.os467.pokemonhelper.tracker;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.os467.pokemonhelper.tracker.screen.EntityTrackingScreen;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class PokemonTrackerModTest {
    @Test
    void commaKeyOpensSettingsOnNextTick() throws Exception {
        class_310 client = Main.start();
        class_304.press(44);
        assertNull(client.field_1755);
        // tick only fires the end-of-tick callbacks, so one of them opens the screen.
        Main.tick(client);
        assertInstanceOf(EntityTrackingScreen.class, client.field_1755);
    }
}
