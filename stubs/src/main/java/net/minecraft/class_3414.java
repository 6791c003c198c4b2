// Stand-in for Minecraft's sound event (intermediary class_3414); no part of the mod.
package net.minecraft;

public record class_3414(String id) {
}
