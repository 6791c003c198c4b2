/*
 * Translates nature names to Chinese with a map loaded from the "nature" resource at class
 * initialization. The lowercased input is matched, and the input is returned unchanged when no
 * entry exists.
 */
package com.os467.pokemonhelper.translation;

import com.os467.pokemonhelper.utils.JsonReader;

import java.util.Locale;
import java.util.Map;

public class PokemonNatureTranslation implements ToCNTranslation {
    private static Map<String, String> enCN;

    static {
        initTranslations();
    }

    public static void initTranslations() {
        enCN = JsonReader.loadTranslationMap("nature");
    }

    @Override
    public String translateToChinese(String input) {
        return enCN.getOrDefault(input.toLowerCase(Locale.ROOT), input);
    }
}
