/*
 * Adds client-side tools to container screens whose handler is a class_1707: bulk move buttons, a
 * two-press pick-and-move mode, stack fill buttons, an inventory swap button, a name search with
 * slot highlights, an item count with a fill bar, and overlays on locked player slots.
 * addStealAndStoreButtons builds the widgets after the screen's method_25426 and reads each
 * feature flag from BoosterConfig.load(); the button callbacks then move every item through the
 * two clickSlot helpers. Handler slots 0 to rows*9-1 are treated as the container and the next 36
 * as the player's inventory, main rows first and hotbar last, and convertToPlayerSlotId and
 * convertToHandlerSlotId translate between that layout and the player slot ids held in the
 * lockedSlots config set. The two render injections and onMouseClicked share the selection sets
 * and state fields with the button handlers, so a selection started by one press is built up by
 * later clicks and drawn each frame until the second press acts on it.
 */
package net.ellezo.booster.mixin.client;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_7919;
import net.ellezo.booster.client.MultiSelectState;
import net.ellezo.booster.config.BoosterConfig;
import net.ellezo.booster.screen.HowToUseScreen;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Applied only on the client; extending class_437 lets the mixin call inherited members such as
 * method_37063 and read fields such as field_22793 and field_22790 directly.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class ContainerScreenMixin extends class_437 {
    /**
     * Every feature first checks that this handler is a class_1707 and does nothing otherwise; its
     * field_7761 list is indexed by the handler slot ids used throughout.
     */
    @Shadow @Final protected class_1703 field_2797;
    /**
     * Used as the screen's x origin (guiLeft) for widgets and added to a slot's field_7873 for
     * overlays; field_2800 plays the same role for y with field_7872.
     */
    @Shadow protected int field_2776;
    @Shadow protected int field_2800;
    /**
     * Bar size in pixels; the green part is drawn as a fraction of PROGRESS_WIDTH.
     */
    @Unique private static final int PROGRESS_WIDTH = 100;
    @Unique private static final int PROGRESS_HEIGHT = 8;
    @Unique private static final int BACKGROUND_COLOR = 0xFF555555;
    @Unique private static final int FOREGROUND_COLOR = 0xFF00FF00;
    /**
     * Created on every init even when the search bar flag is off, so blockInventoryKeyInSearch can
     * test its focus; it is added to the screen and wired to updateSearch only when the flag is
     * on.
     */
    @Unique private class_342 searchField;
    /**
     * Container slot ids whose stack text contains the search text; rebuilt only by updateSearch
     * when the field's text changes, and read each frame by onRender to draw highlights.
     */
    @Unique private final List<Integer> matchingSlots = new ArrayList<>();
    /**
     * Sum of stack counts over the container slots, recomputed by onRender each frame before the
     * fill bar reads it.
     */
    @Unique private int totalItems = 0;
    /**
     * INACTIVE until the steal-selected button is first pressed; SELECTING makes onMouseClicked
     * collect container slots instead of letting the click through. storeSelectedState does the
     * same for inventory slots.
     */
    @Unique private MultiSelectState stealSelectedState = MultiSelectState.INACTIVE;
    @Unique private MultiSelectState storeSelectedState = MultiSelectState.INACTIVE;
    /**
     * Handler slot ids picked while the matching state is SELECTING; clicking a picked slot again
     * removes it, and both sets are emptied when a mode starts and after it runs.
     */
    @Unique private final Set<Integer> selectedContainerSlots = new HashSet<>();
    @Unique private final Set<Integer> selectedInventorySlots = new HashSet<>();
    /**
     * Each button stays null when its config flag is off, which is why onRender null-checks each
     * before setting its active flag.
     */
    @Unique private class_4185 stealSelectedButton;
    @Unique private class_4185 storeSelectedButton;
    @Unique private class_4185 stealButton;
    @Unique private class_4185 storeButton;
    @Unique private class_4185 switchButton;
    @Unique private class_4185 fillChestButton;
    @Unique private class_4185 fillInventoryButton;

    /**
     * Mixin merges this class into its target, so this constructor only satisfies the compiler for
     * the class_437 superclass and is not run.
     */
    protected ContainerScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Runs before the screen's key handler; setting a return value on a cancellable HEAD injection
     * skips the original method, so E never reaches the screen's own handling while the search
     * field reports focus through method_25370. All other keys, and E with the field unfocused,
     * pass through unchanged.
     */
    @Inject(method = "method_25404", at = @At("HEAD"), cancellable = true)
    private void blockInventoryKeyInSearch(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> cir) {
        // Block 'E' key for search bar
        if (searchField != null && searchField.method_25370() && keyCode == GLFW.GLFW_KEY_E) {
            cir.setReturnValue(true); // Consume the event to prevent closing
        }
    }

    /**
     * Runs after method_25426, so field_2776 and field_2800 already hold the origin used to place
     * every widget; handlers that are not class_1707 return early and their screens get no
     * widgets.
     */
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void addStealAndStoreButtons(CallbackInfo ci) {
        class_465<?> screen = (class_465<?>) (Object) this;
        class_1703 handler = screen.method_17577();
        class_310 client = class_310.method_1551();
        if (!(handler instanceof class_1707)) return;
        class_1707 container = (class_1707) handler;
        int rows = container.method_17388();
        // Nine slots per row, so a 3-row container has 27 container slots and its inventory starts
        // at handler slot 27.
        int containerSlots = rows * 9;
        final int X_OFFSET = 0;
        // Y_OFFSET is added to every button's y and X_OFFSET to every x; with btnY = guiTop - 24
        // the top button row lands at guiTop + 3.
        final int Y_OFFSET = 27;
        int guiLeft = field_2776;
        int guiTop = field_2800;
        int guiWidth = ((HandledScreenAccessor) screen).getBackgroundWidth();
        int midX = guiLeft + guiWidth / 2;
        int btnY = guiTop - 24;
        // Vertical gap from the top button row down to the fill buttons: 3 rows give 3*18+15 = 69,
        // so those buttons sit at guiTop + 72.
        int yPlus = rows * 18 + 15;
        int fieldY = guiTop - 26;
        int fieldX = guiLeft + 1;
        int fieldWidth = 169;
        // Containers taller than three rows move the search field to the left of the GUI, 140
        // pixels out and 130 wide, instead of a 169-wide field along the top edge.
        if (rows > 3) {
            fieldX = guiLeft - 140;
            fieldWidth = 130;
        }
        
        // Add steal/store selected buttons
        if (BoosterConfig.load().containerStealStoreSelcted) {
            // The pair shares the switch button's column (midX + 82), landing at guiTop + 23 and
            // guiTop + 39 after the offsets.
            int selX = midX + 82;
            this.stealSelectedButton = class_4185.method_46430(class_2561.method_43470("\u2193*"), b -> handleStealSelected())
                .method_46434(selX + X_OFFSET, guiTop - 4 + Y_OFFSET, 20, 13)
                .method_46436(class_7919.method_47407(class_2561.method_43471("booster.button.steal_selected")))
                .method_46431();
            this.method_37063(stealSelectedButton);
            this.storeSelectedButton = class_4185.method_46430(class_2561.method_43470("\u2191*"), b -> handleStoreSelected())
                .method_46434(selX + X_OFFSET, guiTop + 12 + Y_OFFSET, 20, 13)
                .method_46436(class_7919.method_47407(class_2561.method_43471("booster.button.store_selected")))
                .method_46431();
            this.method_37063(storeSelectedButton);
        }
        
        // The offset is subtracted, so 3 rows or fewer put the field at guiTop - 21 and taller
        // containers at guiTop - 6.
        int fieldYOffset = 0;
        if (rows > 3) fieldYOffset = -15;
        this.searchField = new class_342(this.field_22793, fieldX + X_OFFSET, fieldY - fieldYOffset + 5, fieldWidth, 20, class_2561.method_43470("Search..."));
        if (BoosterConfig.load().containerSearchBar) {
            this.method_37063(searchField);
            this.searchField.method_1863(this::updateSearch);
        }
        if (BoosterConfig.load().containerStealStore) {
            // The lambda keeps the handler, client and containerSlots of this init; it clicks
            // every container slot with field_7794, and isSlotLocked never skips these because
            // only inventory slots can be locked.
            this.stealButton = class_4185.method_46430(class_2561.method_43470("\u2193"), btn -> {
                for (int slot = 0; slot < containerSlots; slot++) {
                    if (!isSlotLocked(slot)) {
                        clickSlot(client, handler, slot, class_1713.field_7794);
                    }
                }
            }).method_46434(midX + X_OFFSET, btnY + Y_OFFSET, 40, 13)
                .method_46436(class_7919.method_47407(class_2561.method_43471("booster.button.steal")))
                .method_46431();
            this.method_37063(stealButton);
            this.storeButton = class_4185.method_46430(class_2561.method_43470("\u2191"), btn -> {
                // Covers the 36 handler slots after the container, main rows then hotbar, skipping
                // any whose player slot id is in lockedSlots.
                for (int slot = containerSlots; slot < containerSlots + 36; slot++) {
                    if (!isSlotLocked(slot)) {
                        clickSlot(client, handler, slot, class_1713.field_7794);
                    }
                }
            }).method_46434(midX + 41 + X_OFFSET, btnY + Y_OFFSET, 40, 13)
                .method_46436(class_7919.method_47407(class_2561.method_43471("booster.button.store")))
                .method_46431();
            this.method_37063(storeButton);
        }

        if (BoosterConfig.load().everyScreenModGuideButton) {
            // Placed from the screen's left edge and height (field_22790) rather than the GUI
            // origin; pressing it opens HowToUseScreen with this screen as its argument.
            this.method_37063(class_4185.method_46430(class_2561.method_43470("?"), b -> {
                class_310.method_1551().method_1507(new HowToUseScreen(this));
            })
            .method_46434(10, this.field_22790 - 30 + Y_OFFSET, 15, 15)
            .method_46436(class_7919.method_47407(class_2561.method_43471("booster.button.guide")))
            .method_46431());
        }
        
        // Add "Fill Inventory & Chest Stacks" button
        if (BoosterConfig.load().containerFillInventoryChestStacks) {
            // Both fill buttons share the row below the container: fill chest at midX, fill
            // inventory at midX + 41.
            this.fillChestButton = class_4185.method_46430(class_2561.method_43470("\u2934"), b -> {
                handleFillChestStacks();
                
            }).method_46434(midX + X_OFFSET, btnY + yPlus + Y_OFFSET, 40, 11)
                .method_46436(class_7919.method_47407(class_2561.method_43471("booster.button.fill_chest")))
                .method_46431();
            this.method_37063(fillChestButton);
            
            this.fillInventoryButton = class_4185.method_46430(class_2561.method_43470("\u2935"), b -> {
                handleFillInventoryStacks();
                
            }).method_46434(midX + 41 + X_OFFSET, btnY + yPlus + Y_OFFSET, 40, 11)
                .method_46436(class_7919.method_47407(class_2561.method_43471("booster.button.fill_inventory")))
                .method_46431();
            this.method_37063(fillInventoryButton);
        }
    
        // Add "Switch Inventories" button
        if (BoosterConfig.load().containerSwitchInventories) {
            // 20 pixels wide, beside the store button at midX + 82.
            this.switchButton = class_4185.method_46430(class_2561.method_43470("\u21C4"), b -> {
            switchInventories();
        }).method_46434(midX + 82 + X_OFFSET, btnY + Y_OFFSET, 20, 13)
            .method_46436(class_7919.method_47407(class_2561.method_43471("booster.button.switch_inventories")))
            .method_46431();
            this.method_37063(switchButton);
        }
    }
    
    // Check if a slot is locked (applies to inventory slots only)
    @Unique
    private boolean isSlotLocked(int handlerSlotId) {
        // Ids below the container size, and every id when the handler is not a class_1707, return
        // false, so container slots are never locked. Example with 27 container slots: handler 30
        // maps to player slot 12 and is locked only if lockedSlots holds 12.
        if (!(this.field_2797 instanceof class_1707)) return false;
        int containerSlots = ((class_1707) this.field_2797).method_17388() * 9;
        if (handlerSlotId >= containerSlots) {
            int playerSlotId = convertToPlayerSlotId(handlerSlotId, containerSlots);
            return playerSlotId != -1 && BoosterConfig.load().lockedSlots.contains(playerSlotId);
        }
        return false;
    }
    
    // Convert handlerSlotId to playerSlotId for inventory slots
    @Unique
    private int convertToPlayerSlotId(int handlerSlotId, int containerSlots) {
        // Example with 27 container slots: handler 27 gives offset 0 and player slot 9, handler 54
        // gives offset 27 and player slot 0, and handler 63 or beyond gives -1.
        int offset = handlerSlotId - containerSlots;
        if (offset >= 0 && offset < 27) {
            return offset + 9; // Main inventory slots (9–35)
        } else if (offset >= 27 && offset < 36) {
            return offset - 27; // Hotbar slots (0–8)
        }
        return -1; // Not an inventory slot
    }

    /**
     * Tops up each partial container stack from inventory stacks of the same item, comparing items
     * with == on method_7909. Inventory slots are scanned in handler order; for a match the loop
     * picks the stack up, clicks the container slot, and returns any remainder to the same
     * inventory slot so the cursor is empty before the next slot is tried.
     */
    @Unique
    private void handleFillChestStacks() {
        if (!(this.field_2797 instanceof class_1707)) return;
        class_1707 container = (class_1707) this.field_2797;
        int containerSlots = container.method_17388() * 9;
        class_310 client = class_310.method_1551();

        for (int chestSlot = 0; chestSlot < containerSlots; chestSlot++) {
            if (isSlotLocked(chestSlot)) continue;
            class_1735 chestSlotObj = this.field_2797.field_7761.get(chestSlot);
            class_1799 chestStack = chestSlotObj.method_7677();
            // Empty or already full stacks need nothing, so they are skipped before any click;
            // otherwise a stack of 40 with a method_7914 of 64 gets needed = 24.
            if (chestStack.method_7960() || chestStack.method_7947() >= chestStack.method_7914()) continue;

            class_1792 itemType = chestStack.method_7909();
            int needed = chestStack.method_7914() - chestStack.method_7947();

            for (int invSlot = containerSlots; invSlot < containerSlots + 36; invSlot++) {
                if (isSlotLocked(invSlot)) continue;
                class_1735 invSlotObj = this.field_2797.field_7761.get(invSlot);
                class_1799 invStack = invSlotObj.method_7677();
                if (!invStack.method_7960() && invStack.method_7909() == itemType) {
                    // Repeats on the same inventory slot until enough has moved or the slot no
                    // longer holds that item; invStack is re-read after the clicks because the
                    // slot's contents change.
                    while (needed > 0 && !invStack.method_7960() && invStack.method_7909() == itemType) {
                        // Pick up stack from inventory
                        clickSlot(client, this.field_2797, invSlot, 0, class_1713.field_7790);
                        class_1799 cursor = this.field_2797.method_34255();
                        // Place into chest
                        clickSlot(client, this.field_2797, chestSlot, 0, class_1713.field_7790);
                        // Calculate how many items were transferred
                        int transferred = Math.min(cursor.method_7947(), needed);
                        needed -= transferred;
                        // If cursor still has items, put them back in inventory
                        if (!this.field_2797.method_34255().method_7960()) {
                            clickSlot(client, this.field_2797, invSlot, 0, class_1713.field_7790);
                        }
                        // Update invStack for next iteration
                        invStack = invSlotObj.method_7677();
                    }
                    // Stops scanning inventory once the container stack needs nothing more;
                    // otherwise the next matching inventory slot is tried.
                    if (needed <= 0) break;
                }
            }
        }
    }

    /**
     * Mirror of handleFillChestStacks with the roles swapped: each partial unlocked inventory
     * stack is topped up from container stacks of the same item, scanning container slots from 0
     * and returning any cursor remainder to the container slot it came from.
     */
    @Unique
    private void handleFillInventoryStacks() {
        if (!(this.field_2797 instanceof class_1707)) return;
        class_1707 container = (class_1707) this.field_2797;
        int containerSlots = container.method_17388() * 9;
        class_310 client = class_310.method_1551();

        for (int invSlot = containerSlots; invSlot < containerSlots + 36; invSlot++) {
            if (isSlotLocked(invSlot)) continue;
            class_1735 invSlotObj = this.field_2797.field_7761.get(invSlot);
            class_1799 invStack = invSlotObj.method_7677();
            if (invStack.method_7960() || invStack.method_7947() >= invStack.method_7914()) continue;

            class_1792 itemType = invStack.method_7909();
            int needed = invStack.method_7914() - invStack.method_7947();

            for (int chestSlot = 0; chestSlot < containerSlots; chestSlot++) {
                // Container slots are never locked, so this check never skips one.
                if (isSlotLocked(chestSlot)) continue;
                class_1735 chestSlotObj = this.field_2797.field_7761.get(chestSlot);
                class_1799 chestStack = chestSlotObj.method_7677();
                if (!chestStack.method_7960() && chestStack.method_7909() == itemType) {
                    while (needed > 0 && !chestStack.method_7960() && chestStack.method_7909() == itemType) {
                        // Pick up stack from chest
                        clickSlot(client, this.field_2797, chestSlot, 0, class_1713.field_7790);
                        class_1799 cursor = this.field_2797.method_34255();
                        // Place into inventory
                        clickSlot(client, this.field_2797, invSlot, 0, class_1713.field_7790);
                        // Calculate how many items were transferred
                        int transferred = Math.min(cursor.method_7947(), needed);
                        needed -= transferred;
                        // If cursor still has items, put them back in chest
                        if (!this.field_2797.method_34255().method_7960()) {
                            clickSlot(client, this.field_2797, chestSlot, 0, class_1713.field_7790);
                        }
                        // Update chestStack for next iteration
                        chestStack = chestSlotObj.method_7677();
                    }
                    if (needed <= 0) break;
                }
            }
        }
    }

    /**
     * Pairs container slot i with handler slot containerSlots + i and skips a pair when either
     * side is locked. With 3 rows the pairs are 0–26 with the main inventory 27–53; with 6 rows
     * the bound of 36 pairs 0–35 with 54–89, so container slot 27 meets handler 81, the first
     * hotbar slot, and takes the one-click branch.
     */
    @Unique
    private void switchInventories() {
        if (!(this.field_2797 instanceof class_1707)) return;
        class_1707 container = (class_1707) this.field_2797;
        int containerSlots = container.method_17388() * 9;
        class_310 client = class_310.method_1551();

        for (int containerSlot = 0; containerSlot < containerSlots && containerSlot < 36; containerSlot++) {
            int playerSlot = containerSlots + containerSlot;
            if (isSlotLocked(containerSlot) || isSlotLocked(playerSlot)) continue;

            // Three swaps through the first hotbar slot exchange the container slot and the player slot
            clickSlot(client, this.field_2797, containerSlot, 0, class_1713.field_7791);
            if (playerSlot == containerSlots + 27) continue; // the player slot is the first hotbar slot: one swap exchanges them
            clickSlot(client, this.field_2797, playerSlot, 0, class_1713.field_7791);
            clickSlot(client, this.field_2797, containerSlot, 0, class_1713.field_7791);
        }
    }

    /**
     * True as soon as any of the 36 inventory slots holds a non-empty stack; false for handlers
     * that are not class_1707.
     */
    @Unique
    private boolean isInventoryNotEmpty() {
        if (!(this.field_2797 instanceof class_1707)) return false;
        class_1707 container = (class_1707) this.field_2797;
        int containerSlots = container.method_17388() * 9;
        for (int i = containerSlots; i < containerSlots + 36; i++) {
            if (!this.field_2797.method_7611(i).method_7677().method_7960()) return true;
        }
        return false;
    }

    /**
     * Same test over the container range 0 to rows*9-1.
     */
    @Unique
    private boolean isContainerNotEmpty() {
        if (!(this.field_2797 instanceof class_1707)) return false;
        class_1707 container = (class_1707) this.field_2797;
        int containerSlots = container.method_17388() * 9;
        for (int i = 0; i < containerSlots; i++) {
            if (!this.field_2797.method_7611(i).method_7677().method_7960()) return true;
        }
        return false;
    }

    /**
     * Runs after the screen's own render each frame. The two class_1707 blocks run in order, so
     * the first recomputes totalItems before the second turns it into the fill fraction; each
     * highlight is a 16 by 16 fill at the slot's offset from the GUI origin.
     */
    @Inject(method = "method_25394", at = @At("TAIL"))
    private void onRender(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Handle container slot count and highlights
        if (this.field_2797 instanceof class_1707) {
            class_1707 container = (class_1707) this.field_2797;
            int containerSlots = container.method_17388() * 9;

            // Highlight matching slots
            int highlightColor = 0x7700FF00; // Semitransparent green
            for (int slotId : matchingSlots) {
                class_1735 slot = this.field_2797.field_7761.get(slotId);
                context.method_25294(this.field_2776 + slot.field_7873, this.field_2800 + slot.field_7872, this.field_2776 + slot.field_7873 + 16, this.field_2800 + slot.field_7872 + 16, highlightColor);
            }
            
            // Update button active states
            if (stealButton != null) stealButton.field_22763 = isContainerNotEmpty();
            if (storeButton != null) storeButton.field_22763 = isInventoryNotEmpty();
            if (switchButton != null) switchButton.field_22763 = isContainerNotEmpty() && isInventoryNotEmpty();
            if (fillChestButton != null && isInventoryNotEmpty() && isContainerNotEmpty()) fillChestButton.field_22763 = isInventoryNotEmpty();
            if (fillInventoryButton != null && isInventoryNotEmpty() && isContainerNotEmpty()) fillInventoryButton.field_22763 = isInventoryNotEmpty();
            if(stealSelectedButton != null) stealSelectedButton.field_22763 = isContainerNotEmpty();
            if(storeSelectedButton != null) storeSelectedButton.field_22763 = isInventoryNotEmpty();
        
            // Count total items (not distinct slots)
            totalItems = 0;
            for (int i = 0; i < containerSlots; i++) {
                class_1799 stack = this.field_2797.field_7761.get(i).method_7677();
                totalItems += stack.method_7947();
            }
            
            // Render label for total items
            class_2561 countText = class_2561.method_43470("Items: " + totalItems);
            // Drawn 140 pixels left of the GUI and 10 pixels below the fill bar's y, whether or
            // not the bar flag is on.
            context.method_27535(this.field_22793, countText, this.field_2776 - 140, this.field_22790 / 2 - 70, 0xFFFFFF);
        }

        // Handle container progress bar and locked slots
        if (this.field_2797 instanceof class_1707) {
            class_1707 container = (class_1707) this.field_2797;
            int containerSlots = container.method_17388() * 9;
            // Example: 27 slots give 1728; 432 items give 0.25, a 25-pixel green part and the
            // label 25.0%.
            int maxItems = containerSlots * 64; // Assume 64 items per stack

            // Calculate progress based on total items
            float progress = (float) totalItems / maxItems;
            int progressFilled = (int) (progress * PROGRESS_WIDTH);

            // Position the progress bar to the left of the GUI
            int progressX = this.field_2776 - 140;
            int progressY = this.field_22790 / 2 - 80;

            if (BoosterConfig.load().containerProgressBar) { 
                // Draw background bar (gray)
                context.method_25294(progressX, progressY, progressX + PROGRESS_WIDTH, progressY + PROGRESS_HEIGHT, BACKGROUND_COLOR);
                
                // Draw foreground bar (green) based on progress
                if (progressFilled > 0) {
                    context.method_25294(progressX, progressY, progressX + progressFilled, progressY + PROGRESS_HEIGHT, FOREGROUND_COLOR);
                }

                // Render text label for progress percentage
                class_2561 progressText = class_2561.method_43470(String.format("%.1f%%", progress * 100));
                context.method_27535(this.field_22793, progressText, progressX + PROGRESS_WIDTH + 5, progressY, 0xFFFFFF);
            }

            // Render locked slots in the inventory
            Set<Integer> lockedSlots = BoosterConfig.load().lockedSlots;
            for (int playerSlotId : lockedSlots) {
                int handlerSlotId = convertToHandlerSlotId(playerSlotId, containerSlots);
                if (handlerSlotId != -1 && handlerSlotId < this.field_2797.field_7761.size()) {
                    class_1735 slot = this.field_2797.method_7611(handlerSlotId);
                    context.method_25294(this.field_2776 + slot.field_7873, this.field_2800 + slot.field_7872, this.field_2776 + slot.field_7873 + 16, this.field_2800 + slot.field_7872 + 16, 0x66FFA500);
                }
            }
        }
    }

    /**
     * Inverse of convertToPlayerSlotId: with 27 container slots, player slot 12 gives handler 30
     * and player slot 2 gives handler 56.
     */
    @Unique
    private int convertToHandlerSlotId(int playerSlotId, int containerSlots) {
        if (playerSlotId >= 9 && playerSlotId < 36) {
            // Main inventory slots (playerSlotId 9–35 map to handler offsets 0–26)
            return containerSlots + (playerSlotId - 9);
        } else if (playerSlotId >= 0 && playerSlotId < 9) {
            // Hotbar slots (playerSlotId 0–8 map to handler offsets 27–35)
            return containerSlots + 27 + playerSlotId;
        } else {
            return -1; // Not an inventory slot
        }
    }

    /**
     * Two-press toggle: the first press switches to SELECTING, swaps the label and tooltip to the
     * accept text and drops old picks; the next press clicks each picked container slot with
     * field_7794, then restores the label and tooltip and clears the set. Picks are clicked in
     * HashSet order, not slot order.
     */
    @Unique
    private void handleStealSelected() {
        if (stealSelectedState == MultiSelectState.INACTIVE) {
            stealSelectedState = MultiSelectState.SELECTING;
            stealSelectedButton.method_25355(class_2561.method_43470("\u2705"));
            stealSelectedButton.method_47400(class_7919.method_47407(class_2561.method_43471("booster.button.accept")));
            selectedContainerSlots.clear();
        } else {
            class_310 client = class_310.method_1551();
            for (int slotId : selectedContainerSlots) {
                if (isSlotLocked(slotId)) continue;
                clickSlot(client, this.field_2797, slotId, class_1713.field_7794);
            }
            stealSelectedState = MultiSelectState.INACTIVE;
            stealSelectedButton.method_25355(class_2561.method_43470("\u2193*"));
            stealSelectedButton.method_47400(class_7919.method_47407(class_2561.method_43471("booster.button.steal_selected")));
            selectedContainerSlots.clear();
        }
    }
    
    /**
     * Same two-press flow as handleStealSelected for inventory slots, where isSlotLocked does skip
     * picks whose player slot id is locked.
     */
    @Unique
    private void handleStoreSelected() {
        if (storeSelectedState == MultiSelectState.INACTIVE) {
            storeSelectedState = MultiSelectState.SELECTING;
            storeSelectedButton.method_25355(class_2561.method_43470("\u2705"));
            storeSelectedButton.method_47400(class_7919.method_47407(class_2561.method_43471("booster.button.accept")));
            selectedInventorySlots.clear();
        } else {
            class_310 client = class_310.method_1551();
            for (int slotId : selectedInventorySlots) {
                if (isSlotLocked(slotId)) continue;
                clickSlot(client, this.field_2797, slotId, class_1713.field_7794);
            }
            storeSelectedState = MultiSelectState.INACTIVE;
            storeSelectedButton.method_25355(class_2561.method_43470("\u2191*"));
            storeSelectedButton.method_47400(class_7919.method_47407(class_2561.method_43471("booster.button.store_selected")));
            selectedInventorySlots.clear();
        }
    }

    /**
     * Called by the search field on each text change; lowercasing both sides makes the match
     * ignore case. Only container slots are checked, against the getString of each non-empty
     * stack's method_7964 text, and handlers that are not class_1707 leave matchingSlots as it
     * was.
     */
    @Unique
    private void updateSearch(String query) {
        if (this.field_2797 instanceof class_1707)
        {
            String searchQuery = query.toLowerCase();

            // Cleared first so slots that stopped matching lose their highlight.
            matchingSlots.clear();
            class_1707 container = (class_1707) this.field_2797;
            int containerSlots = container.method_17388() * 9;

            // Collect matching slot indices
            for (int i = 0; i < containerSlots; i++) {
                class_1799 stack = this.field_2797.field_7761.get(i).method_7677();
                if (!stack.method_7960() && stack.method_7964().getString().toLowerCase().contains(searchQuery)) {
                    matchingSlots.add(i);
                }
            }
        }
    }

    /**
     * Runs before the screen handles the click. While a mode is SELECTING, a click on a slot of
     * its side toggles that id in its set and sets a return value, which cancels the normal click
     * so no item is picked up; clicks on the other side, or with both modes INACTIVE, pass through
     * unchanged.
     */
    @Inject(method = "method_25402", at = @At("HEAD"), cancellable = true)
    private void onMouseClicked(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        if (!(this.field_2797 instanceof class_1707)) return;
        // The hovered slot comes from HandledScreenAccessor; a null slot or one whose method_7681
        // is false leaves the click to the screen.
        class_1735 focused = ((HandledScreenAccessor) this).getFocusedSlot();
        if (focused == null || !focused.method_7681()) return;
        // indexOf turns the slot object into the handler slot id every other method uses.
        int slotId = this.field_2797.field_7761.indexOf(focused);
        int containerSlots = ((class_1707) this.field_2797).method_17388() * 9;
        if (stealSelectedState == MultiSelectState.SELECTING && slotId < containerSlots) {
            // remove returns false when the id was absent, so one call unpicks a picked slot and
            // otherwise add picks it.
            if (!selectedContainerSlots.remove(slotId)) {
                selectedContainerSlots.add(slotId);
            }
            cir.setReturnValue(true);
        } else if (storeSelectedState == MultiSelectState.SELECTING && slotId >= containerSlots) {
            if (!selectedInventorySlots.remove(slotId)) {
                selectedInventorySlots.add(slotId);
            }
            cir.setReturnValue(true);
        }
    }

    /**
     * Second injection at the same render tail; overlays each picked slot only for a mode that is
     * SELECTING, so picks vanish from view once the mode runs.
     */
    @Inject(method = "method_25394", at = @At("TAIL"))
    private void renderSelectionHighlights(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (!(this.field_2797 instanceof class_1707)) return;
        if (stealSelectedState == MultiSelectState.SELECTING) {
            for (int slotId : selectedContainerSlots) {
                class_1735 slot = this.field_2797.method_7611(slotId);
                context.method_25294(this.field_2776 + slot.field_7873, this.field_2800 + slot.field_7872, this.field_2776 + slot.field_7873 + 16, this.field_2800 + slot.field_7872 + 16, 0x44FF0000);
            }
        }
        if (storeSelectedState == MultiSelectState.SELECTING) {
            for (int slotId : selectedInventorySlots) {
                class_1735 slot = this.field_2797.method_7611(slotId);
                context.method_25294(this.field_2776 + slot.field_7873, this.field_2800 + slot.field_7872, this.field_2776 + slot.field_7873 + 16, this.field_2800 + slot.field_7872 + 16, 0x44FF0000);
            }
        }
    }

    // Helper method to perform a single-click slot action
    @Unique
    private void clickSlot(class_310 client, class_1703 handler, int slotId, class_1713 actionType) {
        // Same as the five-argument overload with button 0.
        client.field_1761.method_2906(handler.field_7763, slotId, 0, actionType, client.field_1724);
    }

    // Helper method to perform a slot action with a specific button (0=left, 1=right)
    @Unique
    private void clickSlot(class_310 client, class_1703 handler, int slotId, int button, class_1713 actionType) {
        // Every item move in this class ends here, passing the handler's field_7763, the slot,
        // button and action, and client.field_1724 to client.field_1761.method_2906.
        client.field_1761.method_2906(handler.field_7763, slotId, button, actionType, client.field_1724);
    }
}
