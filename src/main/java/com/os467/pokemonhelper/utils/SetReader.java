/*
 * Reads a comma-separated text resource from assets/pokemonhelper/translations/ and returns its
 * distinct entries as a set. Any exception is printed and yields an empty set.
 */
package com.os467.pokemonhelper.utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;

public class SetReader {
    public static HashSet<String> loadSet(String translationFileName) {
        try {
            // Resolves the resource through JsonReader's class loader.
            InputStream inputStream = JsonReader.class.getClassLoader()
                    .getResourceAsStream("assets/pokemonhelper/translations/" + translationFileName + ".txt");

            // 确保文件存在
            if (inputStream == null) {
                throw new RuntimeException("无法找到 " + translationFileName + ".txt 文件");
            }

            // 创建一个StringBuilder来存储文本内容
            StringBuilder s = new StringBuilder();

            // 读取文本文件
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are concatenated with no separator, so an entry broken across lines is
                    // joined. For example, "a,b" followed by "c" reads as "a,bc".
                    s.append(line);
                }
            }

            // Entries are not trimmed, so a space after a comma stays part of the entry. Trailing
            // empty entries are dropped by split, and duplicates collapse in the set.
            String[] entries = s.toString().split(",");
            HashSet<String> set = new HashSet<>();
            set.addAll(Arrays.asList(entries));
            return set;

        } catch (Exception e) {
            e.printStackTrace();
            return new HashSet<>();
        }
    }
}
