// Stand-in for Minecraft's button (intermediary class_4185); no part of the mod.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    private class_4185(int x, int y, class_2561 message, class_4241 onPress) {
        super(x, y, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    /** A click on the button. */
    public void press() {
        onPress.onPress(this);
    }

    /** The button's frame is shown as angle brackets around its message. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.draw("<" + message + ">", x, y);
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46433(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        /**
         * Width and height are ignored in this stub, unlike Minecraft's builder, which gives the
         * built button that size.
         */
        public class_7840 method_46437(int width, int height) {
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, message, onPress);
        }
    }
}
