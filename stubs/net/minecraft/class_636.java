// Stand-in for Minecraft's ClientPlayerInteractionManager: a slot click is applied to the player's open handler at once.
package net.minecraft;

public class class_636 {
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_746 player) {
        if (player.field_7512 != null && player.field_7512.field_7763 == syncId) player.field_7512.method_7593(slotId, button, actionType, player);
    }
}
