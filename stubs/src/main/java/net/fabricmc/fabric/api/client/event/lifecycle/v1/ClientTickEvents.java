// Stand-in for Fabric API's client tick events; no part of the mod.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

public final class ClientTickEvents {
    /**
     * The game calls every registered callback at the end of each client tick.
     */
    public static final Event END_CLIENT_TICK = new Event();

    @FunctionalInterface
    public interface EndTick {
        void onEndTick(class_310 client);
    }

    public static final class Event {
        private final List<EndTick> callbacks = new ArrayList<>();

        public void register(EndTick callback) {
            callbacks.add(callback);
        }

        /**
         * Fabric calls callbacks through invoker(), not this method.
         */
        public void invoke(class_310 client) {
            for (EndTick callback : callbacks) {
                callback.onEndTick(client);
            }
        }
    }
}
