// Stand-in for Minecraft's entity (intermediary class_1297); no part of the mod.
package net.minecraft;

public class class_1297 {
    private static int nextId = 1;
    private final int id = nextId++;
    private final class_243 pos;
    private final float height;

    public class_1297(double x, double y, double z, float height) {
        this.pos = new class_243(x, y, z);
        this.height = height;
    }

    public int method_5628() {
        return id;
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public float method_17682() {
        return height;
    }

    public float method_5739(class_1297 other) {
        return (float) pos.method_1022(other.pos);
    }

    /**
     * Writes this entity's saved data into nbt; a plain entity has none of its own.
     */
    public class_2487 method_5647(class_2487 nbt) {
        // The game writes position, motion and ids here; this adds none.
        return nbt;
    }
}
