/*
 * Common contract for the translators, each mapping an input string to its Chinese form.
 */
package com.os467.pokemonhelper.translation;

public interface ToCNTranslation {
    String translateToChinese(String str);
}
