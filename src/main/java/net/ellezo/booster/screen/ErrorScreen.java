/*
 * Screen that shows a title and an error message on top of the superclass render, both centred
 * horizontally, the title at y 50 in white and the message at y 70 in 0xFF5555. Its method_25419
 * override passes null to the client's method_1507 rather than reopening an earlier screen.
 */
package net.ellezo.booster.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ErrorScreen extends class_437 {
    private class_310 client = null;
    private final class_2561 title;
    private final class_2561 errorMessage;

    public ErrorScreen(class_2561 title, class_2561 errorMessage) {
        super(title);
        // Fetched in the constructor so both render and method_25419 use the same client instance.
        this.client = class_310.method_1551();
        this.title = title;
        this.errorMessage = errorMessage;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(client.field_1772, title, field_22789 / 2, 50, 0xFFFFFF);
        context.method_27534(client.field_1772, errorMessage, field_22789 / 2, 70, 0xFF5555);
    }

    @Override
    public void method_25419() {
        client.method_1507(null);
    }
}
