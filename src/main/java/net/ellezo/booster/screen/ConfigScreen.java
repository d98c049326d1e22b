/*
 * Shows every boolean option as a button that flips its value and reads ON or OFF, laid out in
 * columns of twelve, with a Done button below. Values are copied from the shared config into a
 * local array when the screen is constructed, toggled only in that array, and written back and
 * saved together when Done is pressed, after which the parent screen is shown again.
 */
package net.ellezo.booster.screen;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.ellezo.booster.config.BoosterConfig;

@Environment(EnvType.CLIENT)
public class ConfigScreen extends class_437 {
    private final class_437 parent;
    private final List<String> options = BoosterConfig.options();
    /**
     * Parallel to options by index: values[i] is the pending state of options.get(i).
     */
    private final boolean[] values = new boolean[options.size()];

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43471("config.booster.title"));
        this.parent = parent;
        // load returns the same shared object each time, so after the first call this reads from
        // memory only.
        for (int i = 0; i < values.length; i++) values[i] = BoosterConfig.load().isOn(options.get(i));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        for (int i = 0; i < values.length; i++) {
            // Copied into an effectively final local so the lambda captures this index and not the
            // changing loop variable.
            int option = i;
            this.method_37063(class_4185.method_46430(label(option), button -> {
                values[option] = !values[option];
                // Relabels the button in place, so the new state shows without rebuilding the
                // screen.
                button.method_25355(label(option));
            }).method_46434(this.field_22789 / 2 - 210 + option / 12 * 140, 30 + option % 12 * 15, 138, 14).method_46431());
        }

        this.method_37063(class_4185.method_46430(
                class_2561.method_43471("gui.done"),
                button -> {
                    // Every value is written, changed or not, into the shared instance before
                    // saving, so any later load sees the new flags at once.
                    BoosterConfig config = BoosterConfig.load();
                    for (int i = 0; i < values.length; i++) config.set(options.get(i), values[i]);
                    config.save();
                    class_310.method_1551().method_1507(parent);
                }
        ).method_46434((this.field_22789 - 200) / 2, this.field_22790 - 26, 200, 20).method_46431());
    }

    private class_2561 label(int option) {
        return class_2561.method_43471("config.booster." + options.get(option)).method_10852(class_2561.method_43470(values[option] ? ": ON" : ": OFF"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);
    }
}
