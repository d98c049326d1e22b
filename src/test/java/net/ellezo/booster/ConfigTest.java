/*
 * Checks that settings survive a restart through the file and that switching a flag off removes
 * its feature from the screens.
 */
package net.ellezo.booster;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import net.minecraft.class_342;
import net.minecraft.class_442;
import net.ellezo.booster.config.BoosterConfig;

import org.junit.jupiter.api.Test;

class ConfigTest extends BoosterTest {
    @Test
    void savedSettingsAreReadBackAfterARestart() throws ReflectiveOperationException {
        BoosterConfig.get().containerSearchBar = false;
        BoosterConfig.get().lockedSlots.add(3);
        // Only this save reaches the file; the restart then makes load read it back, so a flag
        // left untouched must still be true.
        BoosterConfig.get().save();
        restart();
        assertFalse(BoosterConfig.load().containerSearchBar);
        assertTrue(BoosterConfig.load().containerStealStore);
        assertEquals(Set.of(3), BoosterConfig.load().lockedSlots);
    }

    @Test
    void aFlagTurnedOffRemovesItsFeature() {
        // Runs the same checks with all three flags on, then off, on one client; each openChest
        // and title screen is built anew, so the flags are read afresh.
        for (boolean on : new boolean[] {true, false}) {
            BoosterConfig.load().containerSearchBar = on;
            BoosterConfig.load().titleLastServer = on;
            BoosterConfig.load().everyScreenModGuideButton = on;
            openChest(3);
            // With containerSearchBar on, the chest screen holds a class_342 widget, and none when
            // it is off.
            assertEquals(on, client.field_1755.method_25396().stream().anyMatch(w -> w instanceof class_342));
            client.method_1507(new class_442());
            // The title screen's last-server and guide buttons follow titleLastServer and
            // everyScreenModGuideButton.
            assertEquals(on, widget("\u21e5") != null);
            assertEquals(on, widget("?") != null);
        }
    }
}
