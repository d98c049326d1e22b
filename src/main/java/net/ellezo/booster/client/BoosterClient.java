/*
 * Client entry point. It registers the key bindings first, then hooks three Fabric events. An
 * end-of-tick check and a HUD render check both act only while SHOW_SLOTS_KEY.method_1434() is
 * true. A join handler passes the joined server's field_3761 to LastServerConfig.save.
 */
package net.ellezo.booster.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.ellezo.booster.util.LastServerConfig;

@Environment(EnvType.CLIENT)
public class BoosterClient implements ClientModInitializer {
    /**
     * An instance field, built once when this initializer is created and reused by the HUD
     * callback on every frame.
     */
    class_2960 GUI_ICONS_TEXTURE = class_2960.method_60654("minecraft:textures/gui/icons.png");

    public void onInitializeClient() {
        // Must run before any callback below fires, since they read SHOW_SLOTS_KEY, which stays
        // null until register() assigns it.
        ModKeyBinds.register();
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Polled once per client tick, so the cursor call repeats on each tick for as long as
            // the key reads as held.
            if (ModKeyBinds.SHOW_SLOTS_KEY.method_1434()) {
                // release the mouse cursor while the key is held
                class_310.method_1551().field_1729.method_1610();
            }
        });
        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            if (ModKeyBinds.SHOW_SLOTS_KEY.method_1434()) {
                // Binds the icons texture to shader texture slot 0 on each HUD frame that passes
                // the key check.
                RenderSystem.setShaderTexture(0, GUI_ICONS_TEXTURE);
            }
        });
        // When method_1558() returns null, LastServerConfig.save is not called, so this join
        // leaves the stored value unchanged.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            // remember the server joined for the title screen's and the disconnected screen's buttons
            if (client.method_1558() != null) LastServerConfig.save(client.method_1558().field_3761);
        });
    }
}
