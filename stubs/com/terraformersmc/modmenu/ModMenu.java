// Stand-in for the part of Mod Menu that opens a mod's config screen from its "modmenu" entrypoint.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_437;

public final class ModMenu {
    public static class_437 getConfigScreen(String modid, class_437 menuScreen) {
        // The modid is ignored and the first "modmenu" entrypoint answers, unlike Mod Menu, which
        // finds the factory by mod id.
        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            return api.getModConfigScreenFactory().create(menuScreen);
        }
        return null;
    }
}
