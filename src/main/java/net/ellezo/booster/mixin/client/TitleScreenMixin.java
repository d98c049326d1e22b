/*
 * Adds up to two buttons to class_442 after its method_25426 runs, each gated by its own
 * BoosterConfig flag that is read when the screen initialises. The first connects to the address
 * from LastServerConfig, passing this screen to class_412.method_36877. The second, "?", opens
 * HowToUseScreen with this screen as its parent.
 */
package net.ellezo.booster.mixin.client;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_412;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_639;
import net.minecraft.class_642;
import net.minecraft.class_7919;
import net.minecraft.class_9112;
import net.ellezo.booster.config.BoosterConfig;
import net.ellezo.booster.screen.HowToUseScreen;
import net.ellezo.booster.util.LastServerConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {
    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void addLastServerButton(CallbackInfo ci) {
        // Read once, before the flag check, and captured by the lambda. When it is empty the
        // button still appears, but pressing it does nothing.
        String lastAddress = LastServerConfig.load();
        if (BoosterConfig.load().titleLastServer) {
            // A 12 by 20 button at 112 px left of centre and 72 px below a quarter of the height:
            // at 854x480 that gives x 315, y 192.
            this.method_37063(class_4185.method_46430(class_2561.method_43470("\u21e5"), button -> {
                if (!lastAddress.isEmpty()) {
                    class_642 serverInfo = new class_642("Last Server", lastAddress, class_642.class_8678.field_45611);
                    assert field_22787 != null;
                    class_412.method_36877(this, field_22787, class_639.method_2950(lastAddress), serverInfo, false, new class_9112(Map.of()));
                }
            }).method_46434(this.field_22789 / 2 - 112, this.field_22790 / 4 + 48 + 24, 12, 20).method_46436(class_7919.method_47407(class_2561.method_43470("Connect to Last Server"))).method_46435(supplier -> class_2561.method_43470("Join last server")).method_46431());
        }
        // A 15x15 button pinned 10 px from the left and 30 px above the bottom edge, placed
        // independently of the other button.
        if(BoosterConfig.load().everyScreenModGuideButton) {
            this.method_37063(class_4185.method_46430(class_2561.method_43470("?"), button -> class_310.method_1551().method_1507(new HowToUseScreen(this))).method_46434(10, this.field_22790 - 30, 15, 15).method_46436(class_7919.method_47407(class_2561.method_43471("booster.button.guide"))).method_46431());
        }
    }
}
