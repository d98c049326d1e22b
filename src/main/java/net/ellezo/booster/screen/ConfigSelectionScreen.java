/*
 * Screen for choosing which configuration UI to open: the mod's own ConfigScreen, or screens built
 * by YACLIntegration, ClothConfigIntegration or MidnightLibIntegration. Each integration button is
 * enabled only when FabricLoader reports one of its mod ids as loaded. Every child screen receives
 * this screen as its parent, while the cancel button returns to the stored parent. Rendering draws
 * the title after the superclass render.
 */
package net.ellezo.booster.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.ellezo.booster.integration.ClothConfigIntegration;
import net.ellezo.booster.integration.MidnightLibIntegration;
import net.ellezo.booster.integration.YACLIntegration;

@Environment(EnvType.CLIENT)
public class ConfigSelectionScreen extends class_437 {
    /**
     * The screen the cancel button switches back to.
     */
    private final class_437 parent;

    public ConfigSelectionScreen(class_437 parent) {
        super(class_2561.method_43471("config.booster.selection.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        int buttonWidth = 200;
        int buttonHeight = 20;
        // Buttons stack in a column that starts at a quarter of the height plus 48, spaced 24 px
        // apart: at height 480 the rows sit at y 168, 192, 216 and 240.
        int yStart = this.field_22790 / 4 + 48;
        int yOffset = 24;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43471("config.booster.selection.booster_button"),
                button -> class_310.method_1551().method_1507(new ConfigScreen(this))
        ).method_46434((this.field_22789 - buttonWidth) / 2, yStart, buttonWidth, buttonHeight).method_46431());

        // Computed once per init and captured by the press lambda, so pressing the button does
        // nothing when YACL is absent.
        boolean yaclAvailable = isYACLAvailable();
        // The label is the YACL button text with the wip text appended through method_10852.
        class_2561 yaclText = class_2561.method_43471("config.booster.selection.yacl_button").method_10852(class_2561.method_43471("config.booster.selection.wip"));

        class_4185 yaclButton = class_4185.method_46430(
                yaclText,
                button -> {
                    if (yaclAvailable) class_310.method_1551().method_1507(YACLIntegration.createConfigScreen(this));
                }
        ).method_46434((this.field_22789 - buttonWidth) / 2, yStart + yOffset, buttonWidth, buttonHeight).method_46431();
        // Disabled when no YACL id is loaded, matching the check inside the lambda.
        yaclButton.field_22763 = yaclAvailable;
        this.method_37063(yaclButton);

        class_4185 clothButton = class_4185.method_46430(
                class_2561.method_43471("config.booster.selection.cloth_button"),
                button -> class_310.method_1551().method_1507(ClothConfigIntegration.createConfigScreen(this))
        ).method_46434((this.field_22789 - buttonWidth) / 2, yStart + yOffset * 2, buttonWidth, buttonHeight).method_46431();
        clothButton.field_22763 = isClothAvailable();
        this.method_37063(clothButton);

        // Cancel sits 55 px below the third row, below the MidnightLib row that is added next at
        // yOffset * 3: at height 480 cancel is at y 271 and MidnightLib at 240, leaving an 11 px
        // gap under that 20-tall button.
        this.method_37063(class_4185.method_46430(
                class_2561.method_43471("gui.cancel"),
                button -> class_310.method_1551().method_1507(parent)
        ).method_46434((this.field_22789 - buttonWidth) / 2, yStart + yOffset * 2 + 55, buttonWidth, buttonHeight).method_46431());

        class_4185 midnightButton = class_4185.method_46430(
                class_2561.method_43471("config.booster.selection.midnight_button"),
                button -> class_310.method_1551().method_1507(MidnightLibIntegration.createConfigScreen(this))
        ).method_46434((this.field_22789 - buttonWidth) / 2, yStart + yOffset * 3, buttonWidth, buttonHeight).method_46431();

        midnightButton.field_22763 = isMidnightLibAvailable();
        this.method_37063(midnightButton);
    }

    /**
     * Any of the three mod ids counts as YACL being present.
     */
    private boolean isYACLAvailable() {
        return FabricLoader.getInstance().isModLoaded("yacl") ||
                FabricLoader.getInstance().isModLoaded("yet_another_config_lib_v3") ||
                FabricLoader.getInstance().isModLoaded("yacl3");
    }

    /**
     * Either Cloth Config id counts as present.
     */
    public boolean isClothAvailable() {
        return FabricLoader.getInstance().isModLoaded("cloth-config-fabric") ||
                FabricLoader.getInstance().isModLoaded("cloth-config2");
    }

    public boolean isMidnightLibAvailable() {
        return FabricLoader.getInstance().isModLoaded("midnightlib");
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // The title is drawn after super.method_25394, centred at y 15 in white. It sits inside a
        // method_22903/method_22909 pair, so the 100 passed as the third coordinate affects only
        // the title.
        context.method_51448().method_22903();
        context.method_51448().method_46416(0.0F, 0.0F, 100.0F);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);
        context.method_51448().method_22909();
    }
}
