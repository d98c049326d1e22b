// Stand-in for Minecraft's TextFieldWidget: typed characters reach it while it is focused.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private String text = "";
    private Consumer<String> changedListener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!method_25370()) return false;
        // No length cap is kept, unlike Minecraft's text field, which stops at 32 characters by
        // default.
        text += chr;
        if (changedListener != null) changedListener.accept(text);
        return true;
    }
}
