// Stand-in game; no part of the mod. It starts the mod as Fabric Loader does and runs a client
// driven by commands on standard input, printing what a player would see and what is sent.
package net.minecraft.client.main;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1109;
import net.minecraft.class_2797;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class Main {
    private static boolean modsLoaded = false;

    public static void main(String[] args) throws Exception {
        class_310 client = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line.trim());
            run(client, line.trim());
            report(client);
        }
    }

    /**
     * A new world with the player at the origin and no screen; the mods are loaded on the first
     * start only.
     */
    public static class_310 start() throws Exception {
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(0, 0, 0);
        client.field_1687.entities.add(client.field_1724);
        client.field_1755 = null;
        if (!modsLoaded) {
            modsLoaded = true;
            loadMods();
        }
        return client;
    }

    /**
     * The loader's part: each fabric.mod.json on the class path names client entrypoints, whose
     * onInitializeClient is called.
     */
    private static void loadMods() throws Exception {
        Enumeration<URL> files = Main.class.getClassLoader().getResources("fabric.mod.json");
        while (files.hasMoreElements()) {
            try (InputStreamReader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has("client")) {
                    continue;
                }
                // Only plain class-name strings are handled. Fabric Loader also takes object
                // entries that name a language adapter, and it runs main entrypoints before client
                // ones.
                for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
                    ((ClientModInitializer) Class.forName(entrypoint.getAsString())
                            .getDeclaredConstructor().newInstance()).onInitializeClient();
                }
            }
        }
    }

    /**
     * Only the end-of-tick callbacks run here, while the game's own tick also updates the world,
     * its entities and the open screen.
     */
    public static void tick(class_310 client) {
        ClientTickEvents.END_CLIENT_TICK.invoke(client);
    }

    public static void run(class_310 client, String line) throws InterruptedException {
        String[] words = line.split(" ", 3);
        switch (words[0]) {
            case "spawn" -> {
                String[] rest = words[2].split(" ");
                String mark = rest.length > 1 ? rest[1] : "";
                client.field_1687.entities.add(new PokemonEntity(words[1], Double.parseDouble(rest[0]), 0, 0,
                        mark.equals("owned"), mark.equals("battle")));
            }
            case "despawn" -> client.field_1687.entities.removeIf(
                    entity -> entity instanceof PokemonEntity pokemon && pokemon.species.equals(words[1]));
            case "key" -> {
                class_304.press(44);
                tick(client);
            }
            case "type" -> widgets(client, class_342.class).get(Integer.parseInt(words[1]))
                    .method_1852(words.length > 2 ? words[2] : "");
            case "click" -> widgets(client, class_4185.class).get(Integer.parseInt(words[1])).press();
            case "wait" -> {
                long ticks = Math.round(Double.parseDouble(words[1]) * 20);
                for (long i = 0; i < ticks; i++) {
                    Thread.sleep(50);
                    tick(client);
                }
            }
            default -> System.out.println("未知命令: " + line);
        }
    }

    /** The open screen's widgets of one kind, in the order they were added. */
    private static <T extends class_339> List<T> widgets(class_310 client, Class<T> kind) {
        List<T> found = new ArrayList<>();
        if (client.field_1755 != null) {
            for (class_339 child : client.field_1755.children) {
                if (kind.isInstance(child)) {
                    found.add(kind.cast(child));
                }
            }
        }
        return found;
    }

    /** Prints, and then forgets, what the player saw and what left the client since the last report. */
    private static void report(class_310 client) {
        client.field_1724.messages.forEach(message -> System.out.println("[消息] " + message));
        client.field_1724.messages.clear();
        for (class_2797 packet : client.method_1562().sent) {
            System.out.println("[聊天→服务器] " + packet.message());
        }
        client.method_1562().sent.clear();
        for (class_1109 sound : client.method_1483().played) {
            System.out.println("[声音] " + sound.sound().id());
        }
        client.method_1483().played.clear();
        if (client.field_1687.particles > 0) {
            System.out.println("[粒子] " + client.field_1687.particles);
            client.field_1687.particles = 0;
        }
        if (client.field_1755 != null) {
            class_332 context = new class_332();
            client.field_1755.method_25394(context, 0, 0, 0);
            // Top to bottom, and left to right on one line.
            Map<Integer, List<String>> lines = new TreeMap<>();
            context.drawn.stream().sorted(Comparator.comparingInt(class_332.Drawn::x))
                    .forEach(drawn -> lines.computeIfAbsent(drawn.y(), y -> new ArrayList<>()).add(drawn.text()));
            lines.values().forEach(texts -> System.out.println("  | " + String.join("  ", texts)));
        }
    }
}
