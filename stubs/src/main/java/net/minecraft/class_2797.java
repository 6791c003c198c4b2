// Stand-in for Minecraft's chat message packet to the server (intermediary class_2797); no part of the mod.
package net.minecraft;

import java.time.Instant;

public record class_2797(String message, Instant timestamp, long salt, byte[] signature, class_7635.class_7636 acknowledgment) {
}
