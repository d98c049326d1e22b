/*
 * Adds two extra buttons to each class_5519 entry: one opens class_408 prefilled with "/msg <name>
 * " and one with "/tp <name> ". The constructor hook builds both, enables them from the current
 * player list and a permission check, and appends each to field_26855 only when its BoosterConfig
 * flag is set. The render hook positions both every frame relative to the entry and draws only
 * those that were appended. So config decides which buttons appear, while both fields always hold
 * a button.
 */
package net.ellezo.booster.mixin.client;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_408;
import net.minecraft.class_4185;
import net.minecraft.class_5519;
import net.minecraft.class_5522;
import net.minecraft.class_640;
import net.minecraft.class_7919;
import net.minecraft.class_8685;
import net.ellezo.booster.config.BoosterConfig;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_5519.class)
public abstract class SocialInteractionsPlayerListEntryMixin {

    @Shadow
    @Final
    @Mutable
    private List<class_339> field_26855;

    @Shadow
    @Final
    private UUID field_26856;

    @Shadow
    @Final
    private String field_26857;

    @Shadow
    @Final
    private class_310 field_26854;

    /**
     * Assigned even when config leaves it out of field_26855; render checks list membership before
     * drawing it.
     */
    @Unique
    private class_4185 boosterMsgButton;

    @Unique
    private class_4185 boosterTpButton;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void onConstruct(class_310 client, class_5522 parent, UUID uuid, String name, Supplier<class_8685> skinGetter, boolean reportable, CallbackInfo ci) {
        // A player counts as online when some method_2880 entry's profile id equals this entry's
        // uuid; if none matches, both buttons are disabled.
        boolean isOnline = client.method_1562().method_2880().stream().map(class_640::method_2966).anyMatch(profile -> profile.getId().equals(uuid));

        this.boosterMsgButton = class_4185.method_46430(class_2561.method_43470("\u2709"), b -> client.method_1507(new class_408("/msg " + name + " "))).method_46434(0, 0, 20, 20).method_46436(class_7919.method_47407(class_2561.method_43470("Send MSG"))).method_46431();
        this.boosterMsgButton.field_22763 = isOnline;

        this.boosterTpButton = class_4185.method_46430(class_2561.method_43470("\ud83c\udf00"), b -> client.method_1507(new class_408("/tp " + name + " "))).method_46434(0, 0, 20, 20).method_46436(class_7919.method_47407(class_2561.method_43470("TP Player"))).method_46431();
        // The tp button is enabled only if the player is online and method_64475(2) on field_1724
        // also returns true.
        this.boosterTpButton.field_22763 = isOnline && client.field_1724.method_64475(2);

        // A new ArrayList keeps the existing entries in order, and the extra buttons are appended
        // at the end.
        List<class_339> newButtons = new ArrayList<>(this.field_26855);
        if (BoosterConfig.load().socialInteractionsMsg) newButtons.add(this.boosterMsgButton);
        if (BoosterConfig.load().socialInteractionsTp) newButtons.add(this.boosterTpButton);

        this.field_26855 = newButtons;
    }

    @Inject(method = "method_25343", at = @At("TAIL"))
    private void injectRender(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta, CallbackInfo ci) {
        // Skips drawing if the constructor hook has not assigned both buttons.
        if (this.boosterMsgButton == null || this.boosterTpButton == null) return;
        // Centres the button vertically: with entryHeight 24 and a button height of 20, btnY = y +
        // 2.
        int btnY = y + (entryHeight - this.boosterMsgButton.method_25364()) / 2;

        // MSG button
        this.boosterMsgButton.method_46421(x + entryWidth - 24 - 48);
        this.boosterMsgButton.method_46419(btnY);
        if (this.field_26855.contains(this.boosterMsgButton)) this.boosterMsgButton.method_25394(context, mouseX, mouseY, tickDelta);

        // TP button
        this.boosterTpButton.method_46421(x + entryWidth - 24 - 73);
        this.boosterTpButton.method_46419(btnY);
        if (this.field_26855.contains(this.boosterTpButton)) this.boosterTpButton.method_25394(context, mouseX, mouseY, tickDelta);
    }
}
