// Stand-in for YACL's Option: a name bound to a getter and a setter.
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import net.minecraft.class_2561;

public class Option<T> {
    final class_2561 name;
    final Supplier<T> getter;
    final Consumer<T> setter;

    private Option(class_2561 name, Supplier<T> getter, Consumer<T> setter) {
        this.name = name;
        this.getter = getter;
        this.setter = setter;
    }

    public static <T> Builder<T> createBuilder() {
        return new Builder<>();
    }

    public static class Builder<T> {
        private class_2561 name;
        private Supplier<T> getter;
        private Consumer<T> setter;

        public Builder<T> name(class_2561 name) {
            this.name = name;
            return this;
        }

        /**
         * The default is ignored here; YACL keeps it for resetting the option.
         */
        public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
            this.getter = getter;
            this.setter = setter;
            return this;
        }

        /**
         * The controller is dropped here; YACL draws the option's widget with it.
         */
        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
            return this;
        }

        public Option<T> build() {
            return new Option<>(name, getter, setter);
        }
    }
}
