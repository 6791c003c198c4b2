/*
 * Loads a flat JSON object of string pairs from the classpath under
 * assets/pokemonhelper/translations/ and returns it as a map. The translation classes call it once
 * per resource. Any exception, including a missing resource, is printed and an empty map is
 * returned instead.
 */
package com.os467.pokemonhelper.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class JsonReader {

    public static Map<String, String> loadTranslationMap(String translationFileName) {
        try {
            InputStream inputStream = JsonReader.class.getClassLoader()
                    .getResourceAsStream("assets/pokemonhelper/translations/" + translationFileName + ".json");

            // 确保文件存在
            if (inputStream == null) {
                throw new RuntimeException("无法找到 " + translationFileName + ".json 文件");
            }

            // 创建一个StringBuilder来存储JSON内容
            StringBuilder jsonContent = new StringBuilder();

            // 读取JSON文件
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined with no newline between them, which JSON parsing does not
                    // need.
                    jsonContent.append(line);
                }
            }

            // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type at
            // runtime, so Gson builds a map with string keys and values.
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            return new Gson().fromJson(jsonContent.toString(), type);
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

}
