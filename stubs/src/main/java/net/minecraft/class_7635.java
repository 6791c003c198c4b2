// Stand-in for Minecraft's list of last seen chat messages (intermediary class_7635); no part of the mod.
package net.minecraft;

import java.util.BitSet;

public class class_7635 {
    public record class_7636(int offset, BitSet acknowledged) {
    }
}
