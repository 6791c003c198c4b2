// Stand-in for Minecraft's text formatting (intermediary class_124); no part of the mod.
package net.minecraft;

public enum class_124 {
    /**
     * The game's enum has every colour and style.
     */
    field_1060('a');

    /** The legacy formatting code, written after '§'. */
    public final char code;

    class_124(char code) {
        this.code = code;
    }
}
