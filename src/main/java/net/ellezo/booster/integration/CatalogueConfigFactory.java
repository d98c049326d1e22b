/*
 * Config-screen factory that ignores the ModContainer argument and opens a ConfigSelectionScreen
 * whose parent is the current screen.
 */
package net.ellezo.booster.integration;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_437;
import net.ellezo.booster.screen.ConfigSelectionScreen;

@Environment(EnvType.CLIENT)
public final class CatalogueConfigFactory {
    public static class_437 createConfigScreen(class_437 currentScreen, ModContainer container) {
        return new ConfigSelectionScreen(currentScreen);
    }

}
