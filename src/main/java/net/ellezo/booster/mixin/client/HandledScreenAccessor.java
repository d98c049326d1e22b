/*
 * Mixin accessor onto class_465 that exposes its private field_2787 slot and field_2792 int as
 * getters.
 */
package net.ellezo.booster.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public interface HandledScreenAccessor {
    @Accessor("field_2787") class_1735 getFocusedSlot();

    @Accessor("field_2792") int getBackgroundWidth();
}
