// Stand-in for Minecraft's particle types (intermediary class_2398); no part of the mod.
package net.minecraft;

public class class_2398 {
    public static final class_2398 field_29644 = new class_2398();
}
