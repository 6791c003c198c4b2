// Stand-in for Minecraft's text field (intermediary class_342); no part of the mod.
package net.minecraft;

import java.util.Objects;
import java.util.function.Predicate;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;
    private Predicate<String> predicate = Objects::nonNull;

    /**
     * Width and height are dropped, so the field has only a place.
     */
    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, message);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength) {
            text = text.substring(0, maxLength);
        }
    }

    /** Text the predicate refuses is ignored; longer text is cut to the maximum length. */
    public void method_1852(String text) {
        if (predicate.test(text)) {
            this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        }
    }

    public String method_1882() {
        return text;
    }

    public void method_1890(Predicate<String> predicate) {
        this.predicate = predicate;
    }

    /** The field's box is shown as brackets around its text. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.draw("[" + text + "]", x, y);
    }
}
