/*
 * Checks what the client start sets up: the two key bindings the mod registers, with their default
 * keys and translated names. It also checks how holding the show-slots key changes
 * field_1729.method_1613 and the texture bound during method_1574 and a frame. Finally it checks
 * that the error screen draws its title and message and closes on a key press.
 */
package net.ellezo.booster;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_746;
import net.ellezo.booster.client.ModKeyBinds;
import net.ellezo.booster.screen.ErrorScreen;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ClientTest extends BoosterTest {
    @Test
    void clientStartRegistersTheKeyBindings() {
        // Bindings are looked up by translation key in field_1657; assertSame ties the first one
        // to the constant that ModKeyBinds exposes.
        class_304 show = class_304.field_1657.get("key.inventoryoverlay.show");
        class_304 drop = class_304.field_1657.get("key.booster.dropall");
        assertSame(ModKeyBinds.SHOW_SLOTS_KEY, show);
        assertEquals(GLFW.GLFW_KEY_LEFT_ALT, show.method_1429());
        assertEquals(GLFW.GLFW_KEY_F9, drop.method_1429());
        assertEquals("Show Slots", class_2561.method_43471(show.method_1431()).getString());
        assertEquals("Drop All", class_2561.method_43471(drop.method_1431()).getString());
        assertEquals("Booster", class_2561.method_43471(drop.method_1423()).getString());
    }

    @Test
    void showSlotsKeyFreesTheCursorAndBindsTheIconsOnlyWhileHeld() {
        client.field_1724 = new class_746();
        // Cleared first, so the later assertions see only what this test's calls bind to unit 0.
        RenderSystem.shaderTextures[0] = null;
        client.method_1574();
        client.method_1523(0, 0);
        // Without the key held, method_1613 is true and nothing is bound to texture unit 0.
        assertTrue(client.field_1729.method_1613());
        assertNull(RenderSystem.shaderTextures[0]);

        ModKeyBinds.SHOW_SLOTS_KEY.method_23481(true);
        // The finally releases the key even if a call throws, so the pressed state cannot leak
        // into other tests that share the static binding.
        try {
            client.method_1574();
            client.method_1523(0, 0);
        } finally {
            ModKeyBinds.SHOW_SLOTS_KEY.method_23481(false);
        }
        assertFalse(client.field_1729.method_1613());
        assertEquals("minecraft:textures/gui/icons.png", RenderSystem.shaderTextures[0].toString());
    }

    @Test
    void errorScreenDrawsItsMessageAndClosesToTheGame() {
        client.method_1507(new ErrorScreen(class_2561.method_43470("Oops"), class_2561.method_43470("It broke")));
        // The window is 427 by 240, so the centred texts sit at x 213, half of 427 rounded down.
        assertEquals(java.util.List.of("fill 0,0 427,240 C0101010", "text 'Oops' centered 213,50 FFFFFF", "text 'It broke' centered 213,70 FF5555"), frame());
        // 256 is GLFW_KEY_ESCAPE; the press closes the screen and leaves field_1755 null.
        client.field_1755.method_25404(256, 0, 0);
        assertNull(client.field_1755);
    }
}
