/*
 * Mod entry point for both sides; its initializer registers nothing.
 */
package net.ellezo.booster;

import net.fabricmc.api.ModInitializer;

public class Booster implements ModInitializer {

    @Override
    public void onInitialize() {
    }

}
