/*
 * Builds a Cloth Config screen over the shared BoosterConfig, with one general category holding a
 * toggle for every boolean option. Each toggle is labelled by config.booster plus the field name,
 * its save consumer writes the value into the shared config by name, and the saving runnable
 * writes the file with save.
 */
package net.ellezo.booster.integration;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.ellezo.booster.config.BoosterConfig;

@Environment(EnvType.CLIENT)
public class ClothConfigIntegration {

    public static class_437 createConfigScreen(class_437 parent) {
        BoosterConfig cfg = BoosterConfig.get();
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43471("config.booster.title"))
                .setSavingRunnable(cfg::save);
        ConfigCategory category = builder.getOrCreateCategory(class_2561.method_43471("config.booster.category.general"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();
        for (String option : BoosterConfig.options()) {
            // The starting value is read once, when the screen is built, so later changes
            // elsewhere are not reflected in the open screen.
            category.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.booster." + option), cfg.isOn(option))
                    .setSaveConsumer(value -> cfg.set(option, value))
                    .build());
        }
        return builder.build();
    }
}
