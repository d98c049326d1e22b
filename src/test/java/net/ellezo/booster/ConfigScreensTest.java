/*
 * Follows the path from the mod lists to the settings: Mod Menu and Catalogue both open a
 * selection screen, whose buttons lead to Booster's own screen or to the MidnightLib, Cloth Config
 * and YACL screens. Each library test turns one option off through clicks and checks that the
 * selection screen is shown again. It then restarts and reads the flag back, so only what was
 * saved to the file counts.
 */
package net.ellezo.booster;

import static org.junit.jupiter.api.Assertions.*;

import com.mrcrayfish.catalogue.Catalogue;
import com.terraformersmc.modmenu.ModMenu;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.ellezo.booster.config.BoosterConfig;
import net.ellezo.booster.screen.ConfigScreen;
import net.ellezo.booster.screen.ConfigSelectionScreen;

import org.junit.jupiter.api.Test;

class ConfigScreensTest extends BoosterTest {
    /**
     * The title screen the selection was opened over, kept so the Cancel test can check it comes
     * back.
     */
    class_437 menu;

    void openSelection(boolean fromModMenu) throws ReflectiveOperationException {
        client.method_1507(new class_442());
        menu = client.field_1755;
        // fromModMenu chooses which mod list asks for the config screen; both routes must yield
        // the same selection screen.
        client.method_1507(fromModMenu ? ModMenu.getConfigScreen("booster", menu) : Catalogue.createConfigScreen(menu, "booster"));
        assertInstanceOf(ConfigSelectionScreen.class, client.field_1755);
    }

    // from the selection screen: a library's button, one option turned off there, then its save button
    void turnOff(String library, String option, String save) throws ReflectiveOperationException {
        openSelection(true);
        class_437 selection = client.field_1755;
        click(library);
        click(option + ": ON");
        click(save);
        // Saving must return to the selection screen, the parent each library screen was given.
        assertSame(selection, client.field_1755);
        // Drops the cached config, so the caller's next load reads the file that the save wrote.
        restart();
    }

    @Test
    void modMenuLeadsToBoostersScreenWhichSavesAToggle() throws ReflectiveOperationException {
        openSelection(true);
        click("Booster");
        assertInstanceOf(ConfigScreen.class, client.field_1755);
        // Option buttons are found by their label, the translated name followed by ON or OFF.
        click("Container: search field: ON");
        click("Done");
        assertInstanceOf(ConfigSelectionScreen.class, client.field_1755);
        // Checked in memory and again after a restart, proving that Done both updates the shared
        // instance and writes the file.
        assertFalse(BoosterConfig.load().containerSearchBar);
        restart();
        assertFalse(BoosterConfig.load().containerSearchBar);
    }

    @Test
    void catalogueLeadsToTheSelectionAndCancelGoesBack() throws ReflectiveOperationException {
        openSelection(false);
        click("Cancel");
        assertSame(menu, client.field_1755);
    }

    @Test
    void aLibraryThatIsNotInstalledHasItsButtonInactive() throws ReflectiveOperationException {
        // With its id removed from the installed mods, Cloth Config counts as not installed.
        FabricLoader.getInstance().mods.remove("cloth-config2");
        openSelection(true);
        // field_22763 is false on the inactive button, so the click below leaves the selection
        // screen open.
        assertFalse(widget("Cloth Config").field_22763);
        assertTrue(widget("MidnightLib").field_22763);
        click("Cloth Config");
        assertInstanceOf(ConfigSelectionScreen.class, client.field_1755);
    }

    @Test
    void midnightLibSavesIntoBoosterConfig() throws ReflectiveOperationException {
        turnOff("MidnightLib", "Container: take / store all", "Done");
        assertFalse(BoosterConfig.load().containerStealStore);
        openChest(3);
        // With containerStealStore off, the chest screen shows neither the take-all nor the
        // store-all button.
        assertNull(widget("\u2193"));
        assertNull(widget("\u2191"));
    }

    @Test
    void clothConfigSavesIntoBoosterConfig() throws ReflectiveOperationException {
        turnOff("Cloth Config", "Container: fill bar", "Save");
        assertFalse(BoosterConfig.load().containerProgressBar);
    }

    @Test
    void yaclSavesIntoBoosterConfig() throws ReflectiveOperationException {
        turnOff("YACL (WIP)", "Social: message button", "Save");
        assertFalse(BoosterConfig.load().socialInteractionsMsg);
    }
}
