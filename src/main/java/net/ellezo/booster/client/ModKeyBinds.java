/*
 * Holds the mod's two key bindings as static fields that register() fills. Until register() runs,
 * both fields are null, and any read of them fails.
 */
package net.ellezo.booster.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ModKeyBinds {
    public static class_304 SHOW_SLOTS_KEY;
    public static class_304 DROP_ALL_KEY;

    public static void register() {
        // The default keys are left Alt and F9. The first translation key sits outside the booster
        // namespace that the second one uses.
        SHOW_SLOTS_KEY = createKeyBinding("key.inventoryoverlay.show", GLFW.GLFW_KEY_LEFT_ALT);
        DROP_ALL_KEY = createKeyBinding("key.booster.dropall", GLFW.GLFW_KEY_F9);
    }

    /**
     * Builds the binding with input type field_1668 under "category.booster", registers it through
     * Fabric's KeyBindingHelper, and returns the result.
     */
    private static class_304 createKeyBinding(String translationKey, int code) {
        return KeyBindingHelper.registerKeyBinding(new class_304(
                translationKey,
                class_3675.class_307.field_1668,
                code,
                "category.booster"
        ));
    }
}
