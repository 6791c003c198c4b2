// Stand-in for Minecraft's text renderer (intermediary class_327); no part of the mod.
package net.minecraft;

/**
 * Nothing is measured or drawn with it.
 */
public class class_327 {
}
