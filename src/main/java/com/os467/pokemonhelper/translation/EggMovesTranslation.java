/*
 * Translates a comma-separated list of egg moves to Chinese one entry at a time, using a map
 * loaded from the "egg_move" resource, then rejoins the results with commas.
 */
package com.os467.pokemonhelper.translation;

import com.os467.pokemonhelper.utils.JsonReader;

import java.util.Map;

public class EggMovesTranslation implements ToCNTranslation {
    private static Map<String, String> map;
    /**
     * Reused by every call, and cleared after each result is taken so that the next call starts
     * empty.
     */
    private static StringBuilder stringBuilder = new StringBuilder();

    static {
        initTranslations();
    }

    public static void initTranslations() {
        map = JsonReader.loadTranslationMap("egg_move");
    }

    @Override
    public String translateToChinese(String input) {
        String[] moves = input.split(",");
        for (int i = 0; i < moves.length; i++) {
            // Not lowercased; a move missing from the map stays as given.
            stringBuilder.append(map.getOrDefault(moves[i], moves[i]));
            stringBuilder.append(",");
        }
        String s = stringBuilder.toString();
        stringBuilder.setLength(0);
        // Drops the comma added after the last move. For example, input "a,b" builds "A,B," and
        // returns "A,B".
        return s.substring(0, s.length() - 1);
    }
}
