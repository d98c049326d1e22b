/*
 * Keeps the mod's client settings as public fields: one boolean per feature, plus a set of locked
 * inventory slots. It stores them as pretty-printed JSON in booster.json under the loader's config
 * directory. get and load hand out one shared instance, which reads the file on first use and
 * falls back to defaults when the file does not exist. Config screens list the boolean fields
 * through options, read or write them by name with isOn and set, and then call save to write the
 * whole object back.
 */
package net.ellezo.booster.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class BoosterConfig {
    /**
     * One Gson serves both directions; pretty printing only changes the layout of what save
     * writes.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Filled lazily by get and never reset inside this class, so edits to the file made during the
     * run are not picked up.
     */
    private static BoosterConfig instance;

    /**
     * Every flag starts as true; Gson builds the object through the no-argument constructor, so
     * keys missing from the file keep these initial values.
     */
    public boolean chatClearButton = true;
    public boolean chatQuickCommands = true;
    public boolean titleLastServer = true;
    public boolean chatAddCoordinatesButton = true;
    public boolean chatClearTextButton = true;

    public boolean inventorySearch = true;
    public boolean inventoryProgress = true;
    public boolean inventoryDropAll = true;
    public boolean inventoryDropItemMode = true;
    public boolean inventoryDropItems = true;
    public boolean inventoryLockSlots = true;

    public boolean deathCoordinates = true;
    public boolean deathInventory = true;
    public boolean deathTeleport = true;

    public boolean containerStealStore = true;
    public boolean containerSearchBar = true;
    public boolean containerProgressBar = true;
    public boolean containerStealStoreSelcted = true;
    public boolean containerFillInventoryChestStacks = true;
    public boolean containerSwitchInventories = true;

    public boolean gameMenuSingleSaveQuitWorld = true;
    public boolean gameMenuSingleSaveQuitGame = true;
    public boolean gameMenuMultiDisconnectQuitWorld = true;
    public boolean gameMenuMultiDisconnectQuitGame = true;

    public boolean craftingInfiniteCraft = true;
    public boolean craftingClearGrid = true;

    public boolean resourcePackAddAll = true;
    public boolean resourcePackRemoveAll = true;

    public boolean everyScreenConfigButton = true;
    public boolean everyScreenModGuideButton = true;
    public boolean socialInteractionsTp = true;
    public boolean socialInteractionsMsg = true;
    public boolean optionsConfigBtn = true;
    public boolean optionsScreenshots = true;

    // player inventory slots: hotbar 0-8, main 9-35
    public Set<Integer> lockedSlots = new HashSet<>();

    public static BoosterConfig get() {
        // The first successful call fixes the instance for the rest of the run; if read throws,
        // instance stays null and the next call tries the file again.
        if (instance == null) instance = read();
        return instance;
    }

    // the screens call this on every frame: the file is read once, then the shared instance keeps what is saved
    public static BoosterConfig load() {
        return get();
    }

    private static Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve("booster.json");
    }

    private static BoosterConfig read() {
        // A missing file gives defaults without creating it; the file first appears when save
        // runs.
        if (!Files.exists(path())) return new BoosterConfig();
        try (Reader reader = Files.newBufferedReader(path())) {
            // Unknown keys in the file are ignored, and fields whose keys are absent keep their
            // initial values.
            return GSON.fromJson(reader, BoosterConfig.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        try {
            // The config directory is created first so the writer does not fail on a fresh game
            // directory; the writer then replaces the whole file.
            Files.createDirectories(path().getParent());
            try (Writer writer = Files.newBufferedWriter(path())) {
                // Every non-static field is written, the flags and lockedSlots; Gson skips static
                // fields, so GSON and instance never reach the file.
                GSON.toJson(this, writer);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // the on/off options, for the config screens: their names and values by name
    public static List<String> options() {
        // getFields returns only public fields, and the filter keeps the primitive boolean ones,
        // so lockedSlots and the statics drop out; getFields promises no order, so the order of
        // the screens' entries follows the JVM.
        return Arrays.stream(BoosterConfig.class.getFields()).filter(field -> field.getType() == boolean.class).map(Field::getName).toList();
    }

    public boolean isOn(String option) {
        try {
            // The field is looked up by name on every call; an unknown name raises
            // NoSuchFieldException, rethrown below, while a non-boolean field such as lockedSlots
            // makes getBoolean throw IllegalArgumentException directly.
            return BoosterConfig.class.getField(option).getBoolean(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(option, e);
        }
    }

    public void set(String option, boolean value) {
        try {
            // Changes only the shared object in memory; nothing reaches the file until save is
            // called.
            BoosterConfig.class.getField(option).setBoolean(this, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(option, e);
        }
    }
}
