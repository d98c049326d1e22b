// Not from any library: the plain screen that the config library stand-ins build, an on/off button per option
// and a button that hands the values back, then returns to the parent.
package standin;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ToggleScreen extends class_437 {
    private final class_437 parent;
    private final List<class_2561> names;
    private final boolean[] values;
    private final class_2561 saveText;
    private final Consumer<boolean[]> save;

    public ToggleScreen(class_2561 title, class_437 parent, List<class_2561> names, boolean[] values, class_2561 saveText, Consumer<boolean[]> save) {
        super(title);
        this.parent = parent;
        this.names = names;
        this.values = values;
        this.saveText = saveText;
        this.save = save;
    }

    @Override
    protected void method_25426() {
        for (int i = 0; i < names.size(); i++) {
            int option = i;
            method_37063(class_4185.method_46430(label(option), button -> {
                values[option] = !values[option];
                button.method_25355(label(option));
            }).method_46434(4 + option / 12 * 140, 24 + option % 12 * 16, 138, 14).method_46431());
        }
        method_37063(class_4185.method_46430(saveText, button -> {
            save.accept(values);
            field_22787.method_1507(parent);
        }).method_46434(field_22789 / 2 - 100, field_22790 - 22, 200, 20).method_46431());
    }

    private class_2561 label(int option) {
        return class_2561.method_43470(names.get(option).getString() + ": " + (values[option] ? "ON" : "OFF"));
    }
}
