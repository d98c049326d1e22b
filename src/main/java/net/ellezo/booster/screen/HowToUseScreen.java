/*
 * Shows a guide page: its title centred near the top, a fixed number of translated lines below it,
 * and a Done button that returns to the screen it was opened from.
 */
package net.ellezo.booster.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class HowToUseScreen extends class_437 {
    /**
     * The number of guide lines drawn, read from keys booster.guide.line0 through
     * booster.guide.line11; extra lines in the translations are not shown unless this grows.
     */
    private static final int LINES = 12;
    private final class_437 parent;

    public HowToUseScreen(class_437 parent) {
        super(class_2561.method_43471("booster.guide.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        this.method_37063(class_4185.method_46430(
                class_2561.method_43471("gui.done"),
                button -> class_310.method_1551().method_1507(parent)
        ).method_46434((this.field_22789 - 200) / 2, this.field_22790 - 28, 200, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);
        for (int i = 0; i < LINES; i++) {
            context.method_27535(this.field_22793, class_2561.method_43471("booster.guide.line" + i), 20, 35 + i * 14, 0xFFFFFF);
        }
    }
}
