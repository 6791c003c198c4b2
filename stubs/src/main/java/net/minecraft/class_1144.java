// Stand-in for Minecraft's sound manager (intermediary class_1144); no part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    /** Sounds played, oldest first. */
    public final List<class_1109> played = new ArrayList<>();

    public void method_4873(class_1109 sound) {
        // Nothing is heard; the sound is only listed.
        played.add(sound);
    }
}
