/*
 * Client entry point: registers the key handler, then a tick-end callback that calls the entity
 * scan after every client tick, which the scan itself throttles to once per second.
 */
package com.os467.pokemonhelper.tracker;

import com.os467.pokemonhelper.tracker.handler.KeyInputHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class PokemonTrackerMod implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // 注册按键
        KeyInputHandler.register();
        // 初始化实体追踪事件
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            EntityTracker.checkEntities();
        });
    }


}
