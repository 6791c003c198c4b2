// Stand-in for Minecraft's client network handler (intermediary class_634); no part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
    /** Packets sent to the server, oldest first. */
    public final List<class_2797> sent = new ArrayList<>();

    public void method_52787(class_2797 packet) {
        // Nothing is sent; the packet is only kept.
        sent.add(packet);
    }
}
