// Stand-in for Cloth Config's BooleanListEntry.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public record BooleanListEntry(class_2561 name, boolean value, Consumer<Boolean> saveConsumer) {
}
