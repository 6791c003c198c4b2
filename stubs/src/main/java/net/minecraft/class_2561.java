// Stand-in for Minecraft's text (intermediary class_2561); no part of the mod.
package net.minecraft;

public class class_2561 {
    private final String text;
    private class_124 formatting;

    private class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    /** The text with its formatting as a legacy '§' code in front. */
    @Override
    public String toString() {
        // Unlike the game's debug form, this is the shown text.
        return formatting == null ? text : "§" + formatting.code + text;
    }
}
