/*
 * Checks the translation classes on a few known names: Pokémon names in both directions, abilities
 * and natures in any letter case, and egg move lists. It also checks that each name in the
 * rarepokemon set has a Chinese form.
 */
package com.os467.pokemonhelper.translation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.os467.pokemonhelper.utils.SetReader;

import org.junit.jupiter.api.Test;

class TranslationTest {
    @Test
    void pokemonNamesBothWays() {
        assertEquals("Pikachu", PokemonNameTranslation.translateToEnglish("皮卡丘"));
        assertEquals("超梦", new PokemonNameTranslation().translateToChinese("MEWTWO"));
        // A name with no entry comes back unchanged.
        assertEquals("Missingno", new PokemonNameTranslation().translateToChinese("Missingno"));
    }

    @Test
    void everyRareSpeciesHasAChineseName() {
        ToCNTranslation names = new PokemonNameTranslation();
        for (String species : SetReader.loadSet("rarepokemon")) {
            assertNotEquals(species, names.translateToChinese(species));
        }
    }

    @Test
    void abilitiesAndNaturesInAnyCase() {
        assertEquals("静电", new AbilityTranslation().translateToChinese("Static"));
        assertEquals("固执", new PokemonNatureTranslation().translateToChinese("ADAMANT"));
    }

    @Test
    void eggMovesKeepUnknownMovesAsGiven() {
        // Each comma-separated move is translated alone, and an unknown one stays as written.
        assertEquals("电光一闪,splash", new EggMovesTranslation().translateToChinese("quickattack,splash"));
    }
}
