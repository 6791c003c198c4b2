/*
 * Registers a key binding whose default key code is 44 and, at the end of every client tick, opens
 * the tracking settings screen.
 */
package com.os467.pokemonhelper.tracker.handler;

import com.os467.pokemonhelper.tracker.screen.EntityTrackingScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class KeyInputHandler {
    /**
     * Registered with KeyBindingHelper when the class is first initialised, which happens when
     * register is called.
     */
    public static final class_304 OPEN_GUI_KEY = KeyBindingHelper.registerKeyBinding(
        new class_304(
            "key.pokemontracker.toggle",
            class_3675.class_307.field_1668,
            44, // 默认快捷键 ,
            "category.pokemontracker.keys"
        )
    );

    @Environment(EnvType.CLIENT)
    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops while method_1436 returns true, opening a new screen instance on each pass.
            while (OPEN_GUI_KEY.method_1436()) {
                client.method_1507(new EntityTrackingScreen());
            }
        });
    }
}
