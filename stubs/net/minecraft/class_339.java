// Stand-in for Minecraft's ClickableWidget: a box with a message (no tooltips are drawn); a click inside an active one runs it.
package net.minecraft;

public abstract class class_339 {
    public boolean field_22763 = true;
    private int x;
    private int y;
    private final int width;
    private final int height;
    private class_2561 message;
    private boolean focused;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_46421(int x) { this.x = x; }
    public void method_46419(int y) { this.y = y; }
    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public int method_25368() { return width; }
    public int method_25364() { return height; }
    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
    public void method_47400(class_7919 tooltip) { }
    public boolean method_25370() { return focused; }
    public void method_25365(boolean focused) { this.focused = focused; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.drawn.add(String.format("widget '%s' %d,%d %dx%d%s", message.getString(), x, y, width, height, field_22763 ? "" : " inactive"));
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Any mouse button counts here, unlike Minecraft, whose widgets by default take only the
        // left button and play a click sound.
        if (!field_22763 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        method_25348(mouseX, mouseY);
        return true;
    }

    public void method_25348(double mouseX, double mouseY) {
    }

    public boolean method_25400(char chr, int modifiers) {
        return false;
    }
}
