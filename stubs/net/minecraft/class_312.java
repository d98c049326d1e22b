// Stand-in for Minecraft's Mouse: whether the cursor is locked to the game.
package net.minecraft;

public class class_312 {
    private boolean field_1783 = true;

    public boolean method_1613() {
        return field_1783;
    }

    public void method_1610() {
        field_1783 = false;
    }
}
