// Stand-in for Minecraft's draw context (intermediary class_332); no part of the mod. It keeps
// the text drawn, with its place, instead of drawing it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Drawn(int x, int y, String text) {
    }

    public final List<Drawn> drawn = new ArrayList<>();

    public void draw(String text, int x, int y) {
        drawn.add(new Drawn(x, y, text));
    }

    /**
     * The centre given is kept as x; colour is dropped.
     */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        draw(text.toString(), centerX, y);
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        draw(text, centerX, y);
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        draw(text, x, y);
    }
}
