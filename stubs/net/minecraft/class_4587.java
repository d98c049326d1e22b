// Stand-in for Minecraft's MatrixStack: no renderer, so its transforms do nothing.
package net.minecraft;

public class class_4587 {
    public void method_22903() {
    }

    public void method_46416(float x, float y, float z) {
    }

    public void method_22909() {
    }
}
