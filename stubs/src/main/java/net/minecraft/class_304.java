// Stand-in for Minecraft's key binding (intermediary class_304); no part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** Bindings registered with the game; filled by Fabric's KeyBindingHelper. */
    public static final List<class_304> registered = new ArrayList<>();
    private final int code;
    private int timesPressed;

    /**
     * Translation key, input type and category are ignored here.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    /** The game's keyboard: a press of the key with this code counts for its registered bindings. */
    public static void press(int code) {
        for (class_304 binding : registered) {
            if (binding.code == code) {
                binding.timesPressed++;
            }
        }
    }

    /** True once for each press not yet taken. */
    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
