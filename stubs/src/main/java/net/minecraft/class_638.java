// Stand-in for Minecraft's client world (intermediary class_638); no part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 {
    public final List<class_1297> entities = new ArrayList<>();
    /** Particles added since the game last read and reset the count. */
    public int particles;

    public class_1297 method_8469(int id) {
        for (class_1297 entity : entities) {
            if (entity.method_5628() == id) {
                return entity;
            }
        }
        return null;
    }

    public Iterable<class_1297> method_18112() {
        return entities;
    }

    public void method_8406(class_2398 type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // No particle exists; only the count grows.
        particles++;
    }
}
