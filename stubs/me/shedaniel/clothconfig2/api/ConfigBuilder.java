// Stand-in for Cloth Config's ConfigBuilder: its screen has an on/off button per entry; Save hands each value to the
// entry's save consumer, runs the saving runnable and returns to the parent.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import standin.ToggleScreen;

public class ConfigBuilder {
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    private class_437 parent;
    private class_2561 title = class_2561.method_43470("Config");
    private Runnable savingRunnable = () -> { };

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return categories.computeIfAbsent(name.getString(), key -> new ConfigCategory());
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public class_437 build() {
        List<BooleanListEntry> entries = new ArrayList<>();
        // All categories go onto one screen here; Cloth Config shows each category as its own tab.
        categories.values().forEach(category -> entries.addAll(category.entries));
        boolean[] values = new boolean[entries.size()];
        for (int i = 0; i < values.length; i++) values[i] = entries.get(i).value();
        return new ToggleScreen(title, parent, entries.stream().map(BooleanListEntry::name).toList(), values, class_2561.method_43470("Save"), saved -> {
            for (int i = 0; i < saved.length; i++) entries.get(i).saveConsumer().accept(saved[i]);
            savingRunnable.run();
        });
    }
}
