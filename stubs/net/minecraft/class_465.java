// Stand-in for Minecraft's HandledScreen, the screen of an open container: rendering sets the slot under the
// mouse, a click that no widget takes picks up or puts down there, and the inventory key (E) closes it.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected class_1735 field_2787;

    public class_465(T handler, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        if (handler instanceof class_1707 container) field_2779 = 114 + container.method_17388() * 18;
    }

    public T method_17577() {
        return field_2797;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        field_2787 = null;
        for (class_1735 slot : field_2797.field_7761) {
            int x = mouseX - field_2776 - slot.field_7873;
            int y = mouseY - field_2800 - slot.field_7872;
            if (x >= 0 && y >= 0 && x < 16 && y < 16) field_2787 = slot;
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (super.method_25402(mouseX, mouseY, button)) return true;
        if (field_2787 == null) return false;
        // Every click goes as one action type with the raw button, unlike Minecraft, where
        // Shift-click and number keys act otherwise.
        field_22787.field_1761.method_2906(field_2797.field_7763, field_2797.field_7761.indexOf(field_2787), button, class_1713.field_7790, field_22787.field_1724);
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (super.method_25404(keyCode, scanCode, modifiers)) return true;
        // Fixed to E, unlike Minecraft, which follows the inventory key binding.
        if (keyCode != GLFW.GLFW_KEY_E) return false;
        method_25419();
        return true;
    }
}
