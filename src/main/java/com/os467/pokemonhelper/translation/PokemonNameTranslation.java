/*
 * Translates Pokémon names between Chinese and English. It uses one map loaded from the
 * "translations" resource, with Chinese keys and English values, plus a reverse map derived from
 * it. English-to-Chinese lookups lowercase the input; Chinese-to-English lookups use it as given.
 * Unknown names come back unchanged.
 */
package com.os467.pokemonhelper.translation;

import com.os467.pokemonhelper.utils.JsonReader;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PokemonNameTranslation implements ToCNTranslation {
    private static Map<String, String> cnEN;
    private static Map<String, String> enCN;

    static {
        initTranslations();
    }

    public static void initTranslations() {
        cnEN = JsonReader.loadTranslationMap("translations");
        buildReverseMap();
    }

    public static String translateToEnglish(String chinese) {
        return cnEN.getOrDefault(chinese, chinese);
    }

    public static void buildReverseMap() {
        enCN = new HashMap<>();
        // Keys are lowercased English names. If two Chinese names share one English value, the one
        // visited last wins.
        cnEN.forEach((cn, en) -> enCN.put(en.toLowerCase(Locale.ROOT), cn));
    }

    @Override
    public String translateToChinese(String input) {
        // Rebuilds only when the reverse map is absent, since initTranslations already builds it.
        if (enCN == null) {
            buildReverseMap();
        }
        return enCN.getOrDefault(input.toLowerCase(Locale.ROOT), input);
    }
}
