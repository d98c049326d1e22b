/*
 * Exercises the chest screen's buttons on a three-row chest: take all, store all, take selected,
 * fill stacks in either direction and switch sides, plus the search field, item count and fill
 * bar. Each test puts stacks into slots, clicks buttons by label or slots by screen position, and
 * checks the resulting counts or the lines of a drawn frame.
 */
package net.ellezo.booster;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1707;
import net.ellezo.booster.config.BoosterConfig;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

// A 3-row chest: container slots 0-26, then main inventory 27-53 and hotbar 54-62.
class ContainerScreenTest extends BoosterTest {
    class_1707 chest;

    @BeforeEach
    void open() {
        chest = openChest(3);
    }

    /**
     * Sums counts from slot from, inclusive, to slot to, exclusive; total(0, 27) covers the whole
     * chest side.
     */
    int total(int from, int to) {
        int total = 0;
        for (int slot = from; slot < to; slot++) total += count(chest, slot);
        return total;
    }

    void clickSlot(int slot) {
        // at gives the slot's position plus 8, the middle of its 16-pixel square on the screen.
        int[] at = at(chest.method_7611(slot));
        click(at[0], at[1]);
    }

    @Test
    void stealAllThenStoreAll() {
        put(chest, 0, IRON, 10);
        put(chest, 5, DIRT, 64);
        click("\u2193");
        // The 10 iron and 64 dirt leave the chest, so all 74 items end up on the player side,
        // slots 27 to 62.
        assertEquals(0, total(0, 27));
        assertEquals(74, total(27, 63));
        click("\u2191");
        assertEquals(74, total(0, 27));
    }

    @Test
    void lockedSlotsStayAndButtonsOfAnEmptySideAreInactive() {
        // Locked index 0 is hotbar slot 0, which in this chest's numbering is slot 54.
        BoosterConfig.load().lockedSlots.add(0);
        put(chest, 54, IRON, 5);
        frame(); // a frame sets the buttons' states that the next one draws
        // The chest side is empty, so take-all is drawn inactive at 213,39, 40 by 13.
        assertTrue(frame().contains("widget '\u2193' 213,39 40x13 inactive"));
        // The 16-pixel fill over slot 54's square marks it as locked.
        assertTrue(frame().contains("fill 133,179 149,195 66FFA500"));
        put(chest, 0, IRON, 60);
        click("\u2934");
        click("\u2191");
        // Neither filling the chest's stacks nor storing all touches the locked slot: its 5 iron
        // stay, and the chest keeps its 60.
        assertEquals(5, count(chest, 54));
        assertEquals(60, total(0, 27));
        // Emptying slot 54 leaves the player side empty, so store-all turns inactive as well.
        put(chest, 54, IRON, 0);
        frame();
        assertTrue(frame().contains("widget '\u2191' 254,39 40x13 inactive"));
    }

    @Test
    void stealSelectedMovesOnlyTheClickedSlots() {
        put(chest, 0, IRON, 10);
        put(chest, 1, DIRT, 10);
        click("\u2193*");
        // In select mode, method_34255 stays empty after the click and slot 0's square at 133,54
        // gets the selection fill.
        clickSlot(0);
        assertTrue(chest.method_34255().method_7960());
        assertTrue(frame().contains("fill 133,54 149,70 44FF0000"));
        // Confirming moves only the selected slot's 10 iron; slot 1 keeps its dirt, and the mode
        // button is shown again.
        click("\u2705");
        assertEquals(0, count(chest, 0));
        assertEquals(10, count(chest, 1));
        assertEquals(10, total(27, 63));
        assertNotNull(widget("\u2193*"));
    }

    @Test
    void searchHighlightsMatchingContainerSlots() {
        put(chest, 0, IRON, 1);
        put(chest, 1, DIRT, 1);
        click("Search...");
        for (char c : "iron".toCharArray()) client.field_1755.method_25400(c, 0);
        // Only slot 0 holds iron, so exactly one highlight is drawn, on slot 0's square.
        assertEquals(1, frame().stream().filter(line -> line.endsWith("7700FF00")).count());
        assertTrue(frame().contains("fill 133,54 149,70 7700FF00"));
        // With the search field clicked, the E key goes to the field and the screen stays open,
        // unlike in inventoryKeyClosesTheChest.
        client.field_1755.method_25404(GLFW.GLFW_KEY_E, 18, 0);
        assertNotNull(client.field_1755);
    }

    @Test
    void inventoryKeyClosesTheChest() {
        client.field_1755.method_25404(GLFW.GLFW_KEY_E, 18, 0);
        assertNull(client.field_1755);
    }

    @Test
    void itemCountAndFillBar() {
        put(chest, 0, IRON, 30);
        put(chest, 1, DIRT, 64);
        // 30 + 64 = 94 items; 94 out of 27 stacks of 64, that is 1728, is about 5.44 percent,
        // shown as 5.4%.
        assertTrue(frame().contains("text 'Items: 94' -15,50 FFFFFF"));
        assertTrue(frame().contains("fill -15,40 -10,48 FF00FF00"));
        assertTrue(frame().contains("text '5.4%' 90,40 FFFFFF"));
    }

    @Test
    void fillChestStacksThenFillInventoryStacks() {
        put(chest, 0, IRON, 60);
        put(chest, 27, IRON, 10);
        // Filling the chest's stacks tops slot 0 up from 60 to 64 with 4 of the inventory's 10;
        // filling the inventory's stacks then moves 58 back to reach 64, leaving 6.
        click("\u2934");
        assertEquals(64, count(chest, 0));
        assertEquals(6, count(chest, 27));
        click("\u2935");
        assertEquals(6, count(chest, 0));
        assertEquals(64, count(chest, 27));
    }

    @Test
    void switchExchangesContainerAndInventorySlots() {
        put(chest, 0, IRON, 5);
        put(chest, 27, DIRT, 7);
        put(chest, 54, DIRT, 1);
        // Switch swaps chest slot 0 with inventory slot 27, item and count; hotbar slot 54 lies
        // outside the pairing and keeps its 1 dirt.
        click("\u21c4");
        assertEquals(7, count(chest, 0));
        assertEquals(5, count(chest, 27));
        assertEquals(1, count(chest, 54));
        assertSame(IRON, chest.method_7611(27).method_7677().method_7909());
    }

    @Test
    void switchOnADoubleChestExchangesSlot27WithTheFirstHotbarSlot() {
        // A six-row chest has container slots 0-53, main inventory 54-80 and hotbar 81-89, so
        // chest slot 27, past the 27 main slots, pairs with hotbar slot 81.
        chest = openChest(6);
        put(chest, 27, IRON, 5);
        put(chest, 81, DIRT, 7);
        click("\u21c4");
        assertEquals(7, count(chest, 27));
        assertEquals(5, count(chest, 81));
    }
}
