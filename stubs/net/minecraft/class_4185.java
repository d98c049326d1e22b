// Stand-in for Minecraft's ButtonWidget and its builder.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_4185 extends class_339 {
    private final Consumer<class_4185> onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, Consumer<class_4185> onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, Consumer<class_4185> onPress) {
        return new class_7840(message, onPress);
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        onPress.accept(this);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final Consumer<class_4185> onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        class_7840(class_2561 message, Consumer<class_4185> onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The tooltip and narration given to the builder are dropped here, unlike Minecraft, which
         * shows and speaks them.
         */
        public class_7840 method_46436(class_7919 tooltip) {
            return this;
        }

        public class_7840 method_46435(Function<Supplier<class_2561>, class_2561> narrationSupplier) {
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress);
        }
    }
}
