package net.ellezo.booster;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1707;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_465;
import net.minecraft.class_746;
import net.ellezo.booster.config.BoosterConfig;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

// Each test plays in a new stand-in client with a game dir of its own, clicking and typing as a player does.
abstract class BoosterTest {
    /**
     * Both stack to 64, which the stack-filling tests rely on.
     */
    static final class_1792 IRON = new class_1792("Iron Ingot", 64);
    static final class_1792 DIRT = new class_1792("Dirt", 64);
    @TempDir Path gameDir;
    class_310 client;

    @BeforeEach
    void startClient() throws ReflectiveOperationException {
        // A temp game dir per test, so config files never carry over between tests.
        FabricLoader.getInstance().gameDir = gameDir;
        // All three config libraries count as installed unless a test removes one.
        FabricLoader.getInstance().mods.addAll(List.of("midnightlib", "cloth-config2", "yet_another_config_lib_v3"));
        // Runs before the client starts, so no BoosterConfig from an earlier test is reused.
        restart();
        client = new class_310();
    }

    // as a new run of the game does, read the config again from the game dir
    static void restart() throws ReflectiveOperationException {
        Field instance = BoosterConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    class_339 widget(String message) {
        // Null when no widget has exactly this message; click(String) then throws.
        return client.field_1755.method_25396().stream().filter(w -> w.method_25369().getString().equals(message)).findFirst().orElse(null);
    }

    void click(String message) {
        class_339 widget = widget(message);
        click(widget.method_46426() + widget.method_25368() / 2, widget.method_46427() + widget.method_25364() / 2);
    }

    void click(int x, int y) {
        // A frame at the click point comes first, as in play: button states are set during a
        // frame.
        client.method_1523(x, y);
        client.field_1755.method_25402(x, y, 0);
    }

    List<String> frame() {
        return client.method_1523(0, 0).drawn;
    }

    class_1707 openChest(int rows) {
        class_1707 chest = new class_1707(1, rows);
        client.field_1724 = new class_746();
        client.field_1724.field_7512 = chest;
        client.method_1507(new class_465<>(chest, class_2561.method_43470("Chest")));
        return chest;
    }

    static void put(class_1707 chest, int slot, class_1792 item, int count) {
        chest.method_7611(slot).method_7673(new class_1799(item, count));
    }

    static int count(class_1707 chest, int slot) {
        return chest.method_7611(slot).method_7677().method_7947();
    }

    // the screen position of a slot of a 3-row chest, as the game lays it out
    static int[] at(class_1735 slot) {
        // Window 427x240, chest GUI 176x168 centred at 125,36; +8 hits a 16-px slot's middle, so
        // slot 0 at 8,18 gives 141,62.
        return new int[] {(427 - 176) / 2 + slot.field_7873 + 8, (240 - 168) / 2 + slot.field_7872 + 8};
    }
}
