// Stand-in for Minecraft's GenericContainerScreenHandler: 9 x rows container slots, then 27 main and 9 hotbar slots.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final int rows;

    public class_1707(int syncId, int rows) {
        super(syncId);
        this.rows = rows;
        int offset = (rows - 4) * 18;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < 9; column++) field_7761.add(new class_1735(8 + column * 18, 18 + row * 18));
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) field_7761.add(new class_1735(8 + column * 18, 103 + row * 18 + offset));
        }
        for (int column = 0; column < 9; column++) field_7761.add(new class_1735(8 + column * 18, 161 + offset));
    }

    public int method_17388() {
        return rows;
    }

    /**
     * Returns nothing here; Minecraft's quickMove returns a copy of the moved stack, or an empty
     * stack when nothing moved.
     */
    @Override
    public void method_7601(class_746 player, int slot) {
        class_1799 stack = field_7761.get(slot).method_7677();
        if (slot < rows * 9) method_7616(stack, rows * 9, field_7761.size(), true);
        else method_7616(stack, 0, rows * 9, false);
    }
}
