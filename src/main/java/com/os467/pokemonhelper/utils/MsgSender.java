/*
 * Sends a chat message by building a class_2797 packet and passing it to the object returned by
 * client.method_1562(). Nothing is sent when that object is null.
 */
package com.os467.pokemonhelper.utils;

import java.time.Instant;
import java.util.BitSet;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_2797;
import net.minecraft.class_310;
import net.minecraft.class_7635;

public class MsgSender {
    /**
     * 发送聊天消息给服务器。
     *
     * @param client  Minecraft客户端实例。
     * @param message 要发送的消息内容。
     */
    public static void sendChatMessage(class_310 client, String message) {
        if (client.method_1562() != null) {
            Instant timestamp = Instant.now();
            // Each packet gets the current time and a fresh random salt, and its fourth argument
            // is left null.
            long salt = ThreadLocalRandom.current().nextLong();
            int offset = 0;
            BitSet acknowledged = new BitSet(20);
            // The acknowledgment uses offset 0 and a 20-bit set with no bits set.
            class_7635.class_7636 acknowledgment = new class_7635.class_7636(offset, acknowledged);
            class_2797 packet = new class_2797(message, timestamp, salt, null, acknowledgment);
            client.method_1562().method_52787(packet);
        }
    }
}
