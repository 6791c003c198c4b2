// Stand-in for Minecraft's sound event constants (intermediary class_3417); no part of the mod.
package net.minecraft;

public class class_3417 {
    /**
     * Its id is the field name, not the game's.
     */
    public static final class_3414 field_14627 = new class_3414("field_14627");
}
