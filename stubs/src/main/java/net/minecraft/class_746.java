// Stand-in for Minecraft's client player (intermediary class_746); no part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 extends class_1297 {
    /** Messages shown to the player, oldest first. */
    public final List<String> messages = new ArrayList<>();

    public class_746(double x, double y, double z) {
        super(x, y, z, 1.8f);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        // Overlay is ignored; action-bar messages join chat.
        messages.add(message.toString());
    }
}
