/*
 * Opens the guide from the title screen's help button, checks that a drawn line comes from the
 * guide's translations, and checks that Done returns to the same title screen object.
 */
package net.ellezo.booster;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_437;
import net.minecraft.class_442;
import net.ellezo.booster.screen.HowToUseScreen;

import org.junit.jupiter.api.Test;

class GuideTest extends BoosterTest {
    @Test
    void guideOpensFromTheTitleScreenAndGoesBack() {
        client.method_1507(new class_442());
        class_437 title = client.field_1755;
        click("?");
        assertInstanceOf(HowToUseScreen.class, client.field_1755);
        assertTrue(frame().stream().anyMatch(line -> line.startsWith("text 'Title screen: \u21e5 joins the last server")));
        click("Done");
        assertSame(title, client.field_1755);
    }
}
