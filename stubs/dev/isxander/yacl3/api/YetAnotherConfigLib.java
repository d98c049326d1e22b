// Stand-in for YACL's YetAnotherConfigLib: its screen has an on/off button per option, showing its getter's value;
// Save hands each changed value to its setter, runs the save runnable and returns to the parent.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import standin.ToggleScreen;

public class YetAnotherConfigLib {
    private final class_2561 title;
    private final List<ConfigCategory> categories;
    private final Runnable saveFunction;

    private YetAnotherConfigLib(class_2561 title, List<ConfigCategory> categories, Runnable saveFunction) {
        this.title = title;
        this.categories = categories;
        this.saveFunction = saveFunction;
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public class_437 generateScreen(class_437 parent) {
        List<Option<Boolean>> options = new ArrayList<>();
        // This stub puts all categories on one screen and treats every option as a Boolean toggle,
        // whatever its type; YACL gives each category a tab and each option its controller's
        // widget.
        categories.forEach(category -> category.options.forEach(option -> options.add((Option<Boolean>) option)));
        boolean[] values = new boolean[options.size()];
        for (int i = 0; i < values.length; i++) values[i] = options.get(i).getter.get();
        return new ToggleScreen(title, parent, options.stream().map(option -> option.name).toList(), values, class_2561.method_43470("Save"), saved -> {
            for (int i = 0; i < saved.length; i++) {
                if (saved[i] != options.get(i).getter.get()) options.get(i).setter.accept(saved[i]);
            }
            saveFunction.run();
        });
    }

    public static class Builder {
        private final List<ConfigCategory> categories = new ArrayList<>();
        private class_2561 title;
        private Runnable saveFunction = () -> { };

        public Builder title(class_2561 title) {
            this.title = title;
            return this;
        }

        public Builder category(ConfigCategory category) {
            categories.add(category);
            return this;
        }

        public Builder save(Runnable saveFunction) {
            this.saveFunction = saveFunction;
            return this;
        }

        public YetAnotherConfigLib build() {
            return new YetAnotherConfigLib(title, categories, saveFunction);
        }
    }
}
