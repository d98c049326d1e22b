// Stand-in for Minecraft's ServerInfo.
package net.minecraft;

public class class_642 {
    public String field_3761;

    /**
     * Name and type are dropped, unlike Minecraft, which keeps both.
     */
    public class_642(String name, String address, class_8678 type) {
        this.field_3761 = address;
    }

    public enum class_8678 {
        field_45611
    }
}
