// Stand-in for Minecraft's MinecraftClient: no window, renderer or server. It holds the screen, the player and the
// connection; a tick runs the END_CLIENT_TICK listeners, and a frame runs the HUD listeners in game, then the screen.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static class_310 instance;
    public final class_312 field_1729 = new class_312();
    public final class_636 field_1761 = new class_636();
    public final class_327 field_1772 = new class_327();
    public class_746 field_1724;
    public class_437 field_1755;
    public class_634 networkHandler;
    public class_642 currentServerEntry;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // Fixed 427 x 240 size here; Minecraft uses the scaled window size.
        if (screen != null) screen.method_25423(this, 427, 240);
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_642 method_1558() {
        return currentServerEntry;
    }

    public void method_1574() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Renders a frame with the mouse at (mouseX, mouseY) and returns what it drew. */
    public class_332 method_1523(int mouseX, int mouseY) {
        class_332 context = new class_332();
        if (field_1724 != null) HudRenderCallback.EVENT.invoker().onHudRender(context, 1.0F);
        if (field_1755 != null) field_1755.method_25394(context, mouseX, mouseY, 1.0F);
        return context;
    }
}
