/*
 * Tests the message and teleport buttons on player rows of the social interactions list. row
 * builds one row for Alex with a chosen online state and permission level, draws it 220 wide,
 * clicks one button and returns the drawn lines. The tests check the chat command each button
 * opens and when the buttons are inactive or absent.
 */
package net.ellezo.booster;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_332;
import net.minecraft.class_408;
import net.minecraft.class_5519;
import net.minecraft.class_5522;
import net.minecraft.class_634;
import net.minecraft.class_640;
import net.minecraft.class_746;
import net.ellezo.booster.config.BoosterConfig;

import org.junit.jupiter.api.Test;

class SocialInteractionsTest extends BoosterTest {
    // Alex's row, drawn 220 wide at 0,0: ✉ lies at 148,2 and 🌀 at 123,2
    String row(boolean online, int permissionLevel, String click) {
        // A new random id on every call, so the row's player shows as online only when online adds
        // him to the player list.
        UUID id = UUID.randomUUID();
        client.field_1724 = new class_746();
        client.field_1724.permissionLevel = permissionLevel;
        client.networkHandler = new class_634();
        if (online) client.networkHandler.playerList.add(new class_640(new GameProfile(id, "Alex")));
        class_5519 row = new class_5519(client, new class_5522(), id, "Alex", () -> null, false);
        class_332 context = new class_332();
        row.method_25343(context, 0, 0, 0, 220, 24, 0, 0, false, 1.0F);
        // Clicks at y 12, the middle of the 24-high row; x 158 and 133 are 10 pixels into the
        // 20-wide buttons at 148 and 123.
        row.method_25402(click.equals("\u2709") ? 158 : 133, 12, 0);
        return String.join("\n", context.drawn);
    }

    @Test
    void buttonsOfAnOnlinePlayerOpenTheChat() {
        row(true, 2, "\u2709");
        // The chat opens with the command and a trailing space, ready for the rest of the input.
        assertEquals("/msg Alex ", ((class_408) client.field_1755).field_18973);
        row(true, 2, "\ud83c\udf00");
        assertEquals("/tp Alex ", ((class_408) client.field_1755).field_18973);
    }

    @Test
    void buttonsAreInactiveOrGoneWhereTheyCannotBeUsed() {
        // An offline player's message button and a teleport button at permission level 0 are drawn
        // inactive, and clicking them opens nothing.
        assertTrue(row(false, 2, "\u2709").contains("widget '\u2709' 148,2 20x20 inactive"));
        assertTrue(row(true, 0, "\ud83c\udf00").contains("widget '\ud83c\udf00' 123,2 20x20 inactive"));
        assertNull(client.field_1755);
        // At level 0 the message button stays active: its line ends right after the size, with no
        // inactive marker, and the click opens the chat.
        assertTrue(row(true, 0, "\u2709").contains("widget '\u2709' 148,2 20x20\n"));
        // With both flags off no button is drawn at all; method_1507(null) first clears the chat
        // left open by the previous click.
        BoosterConfig.load().socialInteractionsMsg = false;
        BoosterConfig.load().socialInteractionsTp = false;
        client.method_1507(null);
        assertFalse(row(true, 2, "\u2709").contains("widget"));
        assertNull(client.field_1755);
    }
}
