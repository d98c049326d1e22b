// Stand-in for Fabric Loader: the installed mods, the game and config dirs, and the entrypoints of fabric.mod.json.
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    /** The mods installed in the stand-in host: Booster and the library stand-ins. A test may take one away. */
    public final Set<String> mods = new HashSet<>(Set.of("minecraft", "booster", "modmenu", "catalogue", "midnightlib", "cloth-config2", "yet_another_config_lib_v3"));
    public Path gameDir = Path.of(System.getProperty("fabric.gameDir", "run"));
    /** Booster's fabric.mod.json. */
    public final JsonObject metadata;

    private FabricLoader() {
        try (Reader reader = new InputStreamReader(FabricLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            metadata = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("fabric.mod.json", e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public static void start() {
        INSTANCE.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        INSTANCE.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public boolean isModLoaded(String id) {
        return mods.contains(id);
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    /**
     * Gives a container for any id, loaded or not, and without the Optional that Fabric Loader
     * returns, which is empty for a mod that is not loaded.
     */
    public ModContainer getModContainer(String id) {
        return new ModContainer(id);
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        // Only Booster's fabric.mod.json is read here; Fabric Loader gathers this entrypoint from
        // every loaded mod.
        JsonElement names = metadata.getAsJsonObject("entrypoints").get(key);
        if (names == null) return entrypoints;
        for (JsonElement name : names.getAsJsonArray()) {
            try {
                entrypoints.add(type.cast(Class.forName(name.getAsString(), true, FabricLoader.class.getClassLoader()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name.getAsString(), e);
            }
        }
        return entrypoints;
    }
}
