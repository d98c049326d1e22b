// Stand-in for Minecraft's client main: starts the stand-in client on the title screen and prints what its frame drew.
package net.minecraft.client.main;

import net.minecraft.class_310;
import net.minecraft.class_442;

public class Main {
    public static void main(String[] args) {
        class_310 client = new class_310();
        client.method_1507(new class_442());
        System.out.println("Title screen, " + client.field_1755.field_22789 + " x " + client.field_1755.field_22790 + ":");
        client.method_1523(0, 0).drawn.forEach(line -> System.out.println("  " + line));
    }
}
