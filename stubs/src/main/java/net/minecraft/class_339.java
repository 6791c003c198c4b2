// Stand-in for Minecraft's clickable widget (intermediary class_339); no part of the mod.
package net.minecraft;

public abstract class class_339 {
    protected final int x;
    protected final int y;
    protected class_2561 message;

    /**
     * No width or height is kept here.
     */
    protected class_339(int x, int y, class_2561 message) {
        this.x = x;
        this.y = y;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public abstract void method_25394(class_332 context, int mouseX, int mouseY, float delta);
}
