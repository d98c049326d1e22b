// Stand-in for Minecraft's SocialInteractionsPlayerListEntry: a player's row; its own hide and report buttons are not rebuilt.
package net.minecraft;

import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

public class class_5519 {
    private final List<class_339> field_26855;
    private final UUID field_26856;
    private final String field_26857;
    private final class_310 field_26854;

    public class_5519(class_310 client, class_5522 parent, UUID uuid, String name, Supplier<class_8685> skinSupplier, boolean reportable) {
        this.field_26854 = client;
        this.field_26856 = uuid;
        this.field_26857 = name;
        this.field_26855 = List.of();
    }

    public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
        // Only the name is drawn, unlike Minecraft, which also draws the skin face and status
        // text.
        context.method_27535(field_26854.field_1772, class_2561.method_43470(field_26857), x + 40, y + 7, 0xFFFFFF);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 widget : field_26855) {
            if (widget.method_25402(mouseX, mouseY, button)) return true;
        }
        return false;
    }
}
