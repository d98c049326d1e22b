// Stand-in for Minecraft's Text: literal or translatable text; keys resolve through each mod's assets/<id>/lang/en_us.json.
package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.fabricmc.loader.api.FabricLoader;

public class class_2561 {
    private static Map<String, String> language;
    private final String literal;
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal, null);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(null, key);
    }

    public class_2561 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public String getString() {
        StringBuilder string = new StringBuilder(literal != null ? literal : language().getOrDefault(key, key));
        siblings.forEach(sibling -> string.append(sibling.getString()));
        return string.toString();
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            for (String mod : FabricLoader.getInstance().mods) {
                // Only en_us.json is read, from the class path and once, unlike Minecraft, which
                // loads the chosen language through its resource manager.
                try (InputStream in = class_2561.class.getClassLoader().getResourceAsStream("assets/" + mod + "/lang/en_us.json")) {
                    if (in != null) language.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType()));
                } catch (Exception e) {
                    throw new IllegalStateException(mod, e);
                }
            }
        }
        return language;
    }
}
