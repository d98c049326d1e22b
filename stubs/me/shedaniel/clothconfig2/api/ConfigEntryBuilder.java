// Stand-in for Cloth Config's ConfigEntryBuilder: boolean toggles only.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.BooleanToggleBuilder;
import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public BooleanToggleBuilder startBooleanToggle(class_2561 fieldNameKey, boolean value) {
        return new BooleanToggleBuilder(fieldNameKey, value);
    }
}
