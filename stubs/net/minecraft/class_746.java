// Stand-in for Minecraft's ClientPlayerEntity: its open screen handler and permission level.
package net.minecraft;

public class class_746 {
    public class_1703 field_7512;
    public int permissionLevel;

    public boolean method_64475(int level) {
        return permissionLevel >= level;
    }
}
