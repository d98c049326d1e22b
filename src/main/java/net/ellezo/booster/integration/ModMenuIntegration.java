/*
 * Mod Menu entry point. It hands over ConfigSelectionScreen's constructor as the factory, so the
 * parent screen Mod Menu supplies goes straight into that constructor.
 */
package net.ellezo.booster.integration;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.ellezo.booster.screen.ConfigSelectionScreen;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {


    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ConfigSelectionScreen::new;
    }
}
