// Stand-in for Fabric API's key binding registration; no part of the mod.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    /**
     * Only registered bindings see the game's key presses.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        class_304.registered.add(keyBinding);
        return keyBinding;
    }
}
