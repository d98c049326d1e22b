/*
 * Checks that joining a server records its address for the next run: a fresh client's title button
 * and the disconnect screen's Reconnect button then connect to it. With nothing recorded, the
 * title button does nothing and Reconnect is absent.
 */
package net.ellezo.booster;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_412;
import net.minecraft.class_419;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_639;
import net.minecraft.class_642;
import net.minecraft.class_9112;

import org.junit.jupiter.api.Test;

class LastServerTest extends BoosterTest {
    static final class_639 SERVER = new class_639("play.example.test", 25570);

    void joinAndRestart() {
        // Starting a connection records the address; replacing the client then acts as a restart,
        // keeping the game dir and so the saved record.
        class_412.method_36877(new class_442(), client, SERVER, new class_642("Test", "play.example.test:25570", class_642.class_8678.field_45611), false, new class_9112(Map.of()));
        client = new class_310();
    }

    @Test
    void titleButtonConnectsToTheServerJoinedLastTime() {
        joinAndRestart();
        client.method_1507(new class_442());
        click("\u21e5");
        // The connect screen that opens holds the recorded host and port.
        assertEquals(SERVER, ((class_412) client.field_1755).address);
    }

    @Test
    void titleButtonDoesNothingWithNoServerRecorded() {
        client.method_1507(new class_442());
        class_437 title = client.field_1755;
        click("\u21e5");
        // With no server recorded, the click leaves the very same title screen shown.
        assertSame(title, client.field_1755);
    }

    @Test
    void reconnectIsOfferedOnlyForARecordedServer() {
        client.method_1507(new class_419(new class_442(), class_2561.method_43470("Disconnected"), class_2561.method_43470("Lost")));
        assertNull(widget("Reconnect"));
        joinAndRestart();
        client.method_1507(new class_419(new class_442(), class_2561.method_43470("Disconnected"), class_2561.method_43470("Lost")));
        click("Reconnect");
        assertEquals(SERVER, ((class_412) client.field_1755).address);
    }
}
