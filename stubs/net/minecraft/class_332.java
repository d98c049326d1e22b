// Stand-in for Minecraft's DrawContext: no renderer; it records what a frame draws, a line each.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d %d,%d %08X", x1, y1, x2, y2, color));
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        drawn.add(String.format("text '%s' centered %d,%d %06X", text.getString(), centerX, y, color));
    }

    /**
     * The width is guessed at six pixels a character, unlike Minecraft, which measures the text
     * with its font.
     */
    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        drawn.add(String.format("text '%s' %d,%d %06X", text.getString(), x, y, color));
        return x + text.getString().length() * 6;
    }

    public class_4587 method_51448() {
        return matrices;
    }
}
