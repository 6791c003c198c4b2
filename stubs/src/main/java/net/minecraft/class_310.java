// Stand-in for Minecraft's client (intermediary class_310); no part of the mod.
package net.minecraft;

public class class_310 {
    private static final class_310 instance = new class_310();
    public class_638 field_1687;
    public class_746 field_1724;
    /** The open screen, or null. */
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_1144 soundManager = new class_1144();
    private final class_634 networkHandler = new class_634();

    public static class_310 method_1551() {
        return instance;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    /**
     * Opens the screen at the game window's scaled size, or closes the open one when given null.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            // The size is always 427 by 240 here; the game reads its window.
            screen.method_25423(this, 427, 240);
        }
    }
}
