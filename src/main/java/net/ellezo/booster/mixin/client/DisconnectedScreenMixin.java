/*
 * Mixin into class_419 that runs after its method_25426 and adds a centred "Reconnect" button, but
 * only when LastServerConfig holds a stored address. Pressing the button passes that address and a
 * class_642 entry named "Last Server" to class_412.method_36877.
 */
package net.ellezo.booster.mixin.client;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_412;
import net.minecraft.class_4185;
import net.minecraft.class_419;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_639;
import net.minecraft.class_642;
import net.minecraft.class_9112;
import net.ellezo.booster.util.LastServerConfig;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_419.class)
public abstract class DisconnectedScreenMixin extends class_437 {

    @Shadow
    @Final
    private class_437 field_2456;

    /**
     * Needed only so the class compiles against class_437's constructor.
     */
    protected DisconnectedScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * TAIL places the injection after the target's own method_25426 body, so the button is added
     * after everything that method sets up.
     */
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void onInitGui(CallbackInfo ci) {
        class_310 client = class_310.method_1551();

        // An empty string means no address is stored, and in that case no button is added.
        String addressStr = LastServerConfig.load();
        if (!addressStr.isEmpty()) {
            // The address is parsed when the screen initialises, so a press later uses the value
            // read at that moment.
            class_639 address = class_639.method_2950(addressStr);
            class_642 info = new class_642("Last Server", addressStr, class_642.class_8678.field_45611);
            int btnW = 200, btnH = 20;
            // Centres the 200-wide button: at width 400, x = 200 - 100 = 100, and y sits 50 px
            // below the vertical centre.
            int x = this.field_22789 / 2 - btnW / 2;
            int y = this.field_22790 / 2 + 50;

            this.method_37063(class_4185.method_46430(
                    class_2561.method_43470("Reconnect"),
                    button -> class_412.method_36877(new class_442(), client, address, info, false, new class_9112(Map.of()))
            ).method_46434(x, y, btnW, btnH).method_46431());
        }
    }
}
