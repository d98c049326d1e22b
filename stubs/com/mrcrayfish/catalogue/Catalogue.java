// Stand-in for the part of Catalogue that opens a mod's config screen: it reads
// "custom": {"catalogue": {"configFactory": ...}} from fabric.mod.json and calls createConfigScreen(Screen, ModContainer).
package com.mrcrayfish.catalogue;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_437;

public final class Catalogue {
    public static class_437 createConfigScreen(class_437 currentScreen, String modid) throws ReflectiveOperationException {
        FabricLoader loader = FabricLoader.getInstance();
        String factory = loader.metadata.getAsJsonObject("custom").getAsJsonObject("catalogue").get("configFactory").getAsString();
        return (class_437) Class.forName(factory, true, Catalogue.class.getClassLoader())
                .getMethod("createConfigScreen", class_437.class, ModContainer.class)
                .invoke(null, currentScreen, loader.getModContainer(modid));
    }
}
