// Stand-in for Minecraft's KeyBinding: every key binding made is known by its translation key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    public static final Map<String, class_304> field_1657 = new HashMap<>();
    private final String translationKey;
    private final int code;
    private final String category;
    private boolean pressed;

    /**
     * The input type is ignored and only the raw code is kept, unlike Minecraft, which builds a
     * key from both.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
        field_1657.put(translationKey, this);
    }

    public String method_1431() { return translationKey; }
    public int method_1429() { return code; }
    public String method_1423() { return category; }
    public boolean method_1434() { return pressed; }
    public void method_23481(boolean pressed) { this.pressed = pressed; }
}
