// Stand-in for Minecraft's ConnectScreen. No game server is rebuilt: connecting shows this screen with the address,
// makes the server the client's current entry, and lets the player in at once (Fabric API's JOIN fires).
package net.minecraft;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;

public class class_412 extends class_437 {
    public final class_639 address;

    private class_412(class_639 address) {
        super(class_2561.method_43470("Connecting to " + address.method_2952() + ":" + address.method_2954()));
        this.address = address;
    }

    public static void method_36877(class_437 parent, class_310 client, class_639 address, class_642 info, boolean quickPlay, class_9112 cookies) {
        client.method_1507(new class_412(address));
        client.currentServerEntry = info;
        client.networkHandler = new class_634();
        client.field_1724 = new class_746();
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(client.networkHandler, new PacketSender() { }, client);
    }
}
