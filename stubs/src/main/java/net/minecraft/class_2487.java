// Stand-in for Minecraft's NBT compound (intermediary class_2487); no part of the mod.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    /**
     * Keys print in insertion order; the game's hash map can differ.
     */
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public void putString(String key, String value) {
        entries.put(key, value);
    }

    public void putInt(String key, int value) {
        entries.put(key, value);
    }

    public void put(String key, class_2487 value) {
        entries.put(key, value);
    }

    /**
     * SNBT as the game writes it: {Key:value,...}, strings in double quotes, compounds nested.
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : entries.entrySet()) {
            if (s.length() > 1) {
                s.append(',');
            }
            s.append(entry.getKey()).append(':');
            if (entry.getValue() instanceof String value) {
                s.append('"').append(value.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            } else {
                s.append(entry.getValue());
            }
        }
        return s.append('}').toString();
    }
}
