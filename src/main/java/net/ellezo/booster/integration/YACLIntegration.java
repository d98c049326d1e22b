/*
 * Builds the same single-category screen with YetAnotherConfigLib: one boolean option per field
 * from BoosterConfig.options, each bound to the shared config by name, and a save step that writes
 * the file.
 */
package net.ellezo.booster.integration;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.ellezo.booster.config.BoosterConfig;

@Environment(EnvType.CLIENT)
public class YACLIntegration {

    public static class_437 createConfigScreen(class_437 parent) {
        BoosterConfig cfg = BoosterConfig.get();
        ConfigCategory.Builder category = ConfigCategory.createBuilder().name(class_2561.method_43471("config.booster.category.general"));
        for (String option : BoosterConfig.options()) {
            category.option(Option.<Boolean>createBuilder()
                    .name(class_2561.method_43471("config.booster." + option))
                    .binding(true, () -> cfg.isOn(option), value -> cfg.set(option, value))
                    .controller(BooleanControllerBuilder::create)
                    .build());
        }
        return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43471("config.booster.title"))
                .category(category.build())
                .save(cfg::save)
                .build()
                .generateScreen(parent);
    }
}
