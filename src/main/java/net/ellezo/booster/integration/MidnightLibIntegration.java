/*
 * Opens MidnightLib's screen for the "booster" id. The static block loads MidnightLibConfig first,
 * so that id is registered before getScreen can run.
 */
package net.ellezo.booster.integration;

import eu.midnightdust.lib.config.MidnightConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class MidnightLibIntegration {

    static {
        MidnightLibConfig.init();
    }

    public static class_437 createConfigScreen(class_437 parent) {
        return MidnightConfig.getScreen(parent, "booster");
    }
}
