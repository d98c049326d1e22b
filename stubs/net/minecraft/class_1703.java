// Stand-in for Minecraft's ScreenHandler: its slots, the cursor stack, and the PICKUP, QUICK_MOVE and SWAP clicks
// with the game's stack rules.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(int syncId) {
        this.field_7763 = syncId;
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public class_1799 method_34255() {
        return cursorStack;
    }

    public abstract void method_7601(class_746 player, int slot);

    public void method_7593(int slotIndex, int button, class_1713 actionType, class_746 player) {
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 stack = slot.method_7677();
        if (actionType == class_1713.field_7794) {
            method_7601(player, slotIndex);
        } else if (actionType == class_1713.field_7791) {
            // Only buttons 0 to 8 name a hotbar slot here; Minecraft also takes button 40 for the
            // offhand.
            class_1735 hotbarSlot = field_7761.get(field_7761.size() - 9 + button);
            slot.method_7673(hotbarSlot.method_7677());
            hotbarSlot.method_7673(stack);
        } else if (cursorStack.method_7960()) {
            cursorStack = stack;
            slot.method_7673(class_1799.field_8037);
        } else if (stack.method_7960()) {
            slot.method_7673(cursorStack.method_7971(cursorStack.method_7914()));
        } else if (stack.method_7909() == cursorStack.method_7909()) {
            int moved = Math.min(cursorStack.method_7947(), stack.method_7914() - stack.method_7947());
            stack.method_7933(moved);
            cursorStack.method_7934(moved);
        } else {
            slot.method_7673(cursorStack);
            cursorStack = stack;
        }
    }

    /** Moves the stack into slots start to end: onto stacks of the same item first, then into empty slots. */
    protected void method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.method_7960(); i++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - i : start + i);
                class_1799 target = slot.method_7677();
                if (pass == 0 && !target.method_7960() && target.method_7909() == stack.method_7909()) {
                    int moved = Math.min(stack.method_7947(), target.method_7914() - target.method_7947());
                    target.method_7933(moved);
                    stack.method_7934(moved);
                } else if (pass == 1 && target.method_7960()) {
                    slot.method_7673(stack.method_7971(stack.method_7947()));
                }
            }
        }
    }
}
