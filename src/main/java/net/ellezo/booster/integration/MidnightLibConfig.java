/*
 * Mirrors BoosterConfig's boolean options as MidnightLib @Entry fields so MidnightLib can build an
 * editing screen for them. At class load, each field is seeded from the shared BoosterConfig
 * instance, and then the class registers itself with MidnightLib. When the screen saves,
 * writeChanges calls save(), which copies every field back into that instance and persists it.
 * Loading this class is the only step needed before the screen can open, and init() exists to
 * force that load.
 */
package net.ellezo.booster.integration;

import eu.midnightdust.lib.config.MidnightConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.ellezo.booster.config.BoosterConfig;

@Environment(EnvType.CLIENT)
public class MidnightLibConfig extends MidnightConfig {
    private static final BoosterConfig cfg = BoosterConfig.get();

    @Entry(category = "chat", name="config.booster.chatClearButton")
    public static boolean chatClearButton = cfg.chatClearButton;

    @Entry(category = "chat", name="config.booster.chatQuickCommands")
    public static boolean chatQuickCommands = cfg.chatQuickCommands;

    @Entry(category = "chat", name="config.booster.titleLastServer")
    public static boolean titleLastServer = cfg.titleLastServer;
    @Entry(category = "chat", name="config.booster.chatAddCoordinatesButton")
    public static boolean chatAddCoordinatesButton = cfg.chatAddCoordinatesButton;
    @Entry(category = "chat", name="config.booster.chatClearTextButton")
    public static boolean chatClearTextButton = cfg.chatClearTextButton;

    /**
     * The category string selects the group an entry appears under. Entries that share a category
     * string are grouped together, whatever their place in this class.
     */
    @Entry(category = "inventory", name = "config.booster.inventorySearch")
    public static boolean inventorySearch = cfg.inventorySearch;
    @Entry(category = "inventory", name = "config.booster.inventoryProgress")
    public static boolean inventoryProgress = cfg.inventoryProgress;
    @Entry(category = "inventory", name = "config.booster.inventoryDropAll")
    public static boolean inventoryDropAll = cfg.inventoryDropAll;
    @Entry(category = "inventory", name = "config.booster.inventoryDropItemMode")
    public static boolean inventoryDropItemMode = cfg.inventoryDropItemMode;
    @Entry(category = "inventory", name = "config.booster.inventoryDropItems")
    public static boolean inventoryDropItems = cfg.inventoryDropItems;
    @Entry(category = "inventory", name = "config.booster.inventoryLockSlots")
    public static boolean inventoryLockSlots = cfg.inventoryLockSlots;


    @Entry(category = "death", name="config.booster.deathCoordinates")
    public static boolean deathCoordinates = cfg.deathCoordinates;
    @Entry(category = "death", name="config.booster.deathInventory")
    public static boolean deathInventory = cfg.deathInventory;
    @Entry(category = "death", name="config.booster.deathTeleport")
    public static boolean deathTeleport = cfg.deathTeleport;

    @Entry(category = "container", name = "config.booster.containerStealStore")
    public static boolean containerStealStore = cfg.containerStealStore;
    @Entry(category = "container", name = "config.booster.containerSearchBar")
    public static boolean containerSearchBar = cfg.containerSearchBar;
    @Entry(category = "container", name = "config.booster.containerProgressBar")
    public static boolean containerProgressBar = cfg.containerProgressBar;
    /**
     * The field and the BoosterConfig member are both spelled Selcted, while the entry name says
     * Selected. save() pairs the members by field spelling, so any rename must change both the
     * field and the BoosterConfig member.
     */
    @Entry(category = "container", name = "config.booster.containerStealStoreSelected")
    public static boolean containerStealStoreSelcted = cfg.containerStealStoreSelcted;
    @Entry(category = "container", name = "config.booster.containerFillInventoryChestStacks")
    public static boolean containerFillInventoryChestStacks = cfg.containerFillInventoryChestStacks;
    @Entry(category = "container", name = "config.booster.containerSwitchInventories")
    public static boolean containerSwitchInventories = cfg.containerSwitchInventories;


    @Entry(category = "game_menu", name = "config.booster.gameMenuSingleSaveQuitWorld")
    public static boolean gameMenuSingleSaveQuitWorld = cfg.gameMenuSingleSaveQuitWorld;
    @Entry(category = "game_menu", name = "config.booster.gameMenuSingleSaveQuitGame")
    public static boolean gameMenuSingleSaveQuitGame = cfg.gameMenuSingleSaveQuitGame;
    @Entry(category = "game_menu", name = "config.booster.gameMenuMultiDisconnectQuitWorld")
    public static boolean gameMenuMultiDisconnectQuitWorld = cfg.gameMenuMultiDisconnectQuitWorld;
    @Entry(category = "game_menu", name = "config.booster.gameMenuMultiDisconnectQuitGame")
    public static boolean gameMenuMultiDisconnectQuitGame = cfg.gameMenuMultiDisconnectQuitGame;

    @Entry(category = "crafting", name = "config.booster.craftingInfiniteCraft")
    public static boolean craftingInfiniteCraft = cfg.craftingInfiniteCraft;
    @Entry(category = "crafting", name = "config.booster.craftingClearGrid")
    public static boolean craftingClearGrid = cfg.craftingClearGrid;

    @Entry(category = "resource_packs", name = "config.booster.resourcePackAddAll")
    public static boolean resourcePackAddAll = cfg.resourcePackAddAll;
    @Entry(category = "resource_packs", name = "config.booster.resourcePackRemoveAll")
    public static boolean resourcePackRemoveAll = cfg.resourcePackRemoveAll;

    @Entry(category = "misc", name = "config.booster.everyScreenConfigButton")
    public static boolean everyScreenConfigButton = cfg.everyScreenConfigButton;
    @Entry(category = "misc", name = "config.booster.everyScreenModGuideButton")
    public static boolean everyScreenModGuideButton = cfg.everyScreenModGuideButton;
    /**
     * The entry names say socialTp and socialMsg, but the fields and the BoosterConfig members are
     * called socialInteractionsTp and socialInteractionsMsg. save() pairs them by the field names.
     */
    @Entry(category = "social", name = "config.booster.socialTp")
    public static boolean socialInteractionsTp = cfg.socialInteractionsTp;
    @Entry(category = "social", name = "config.booster.socialMsg")
    public static boolean socialInteractionsMsg = cfg.socialInteractionsMsg;
    @Entry(category = "options", name = "config.booster.optionsConfigBtn")
    public static boolean optionsConfigBtn = cfg.optionsConfigBtn;
    @Entry(category = "options", name = "config.booster.optionsScreenshots")
    public static boolean optionsScreenshots = cfg.optionsScreenshots;

    static {
        // Static initializers run in textual order, so this runs after every field above has been
        // seeded from cfg. MidnightLib therefore sees BoosterConfig's values as the starting
        // state. The id "booster" must match the id that MidnightLibIntegration passes to
        // getScreen.
        MidnightConfig.init("booster", MidnightLibConfig.class);
    }

    public static void save() {
        cfg.chatClearButton = chatClearButton;
        cfg.chatQuickCommands = chatQuickCommands;
        cfg.titleLastServer = titleLastServer;
        cfg.chatAddCoordinatesButton = chatAddCoordinatesButton;
        cfg.chatClearTextButton = chatClearTextButton;

        cfg.inventorySearch = inventorySearch;
        cfg.inventoryProgress = inventoryProgress;
        cfg.inventoryDropAll = inventoryDropAll;
        cfg.inventoryDropItemMode = inventoryDropItemMode;
        cfg.inventoryDropItems = inventoryDropItems;
        cfg.inventoryLockSlots = inventoryLockSlots;

        cfg.deathCoordinates = deathCoordinates;
        cfg.deathInventory = deathInventory;
        cfg.deathTeleport = deathTeleport;

        cfg.containerStealStore = containerStealStore;
        cfg.containerSearchBar = containerSearchBar;
        cfg.containerProgressBar = containerProgressBar;
        cfg.containerStealStoreSelcted = containerStealStoreSelcted;
        cfg.containerFillInventoryChestStacks = containerFillInventoryChestStacks;
        cfg.containerSwitchInventories = containerSwitchInventories;

        cfg.gameMenuSingleSaveQuitWorld = gameMenuSingleSaveQuitWorld;
        cfg.gameMenuSingleSaveQuitGame = gameMenuSingleSaveQuitGame;
        cfg.gameMenuMultiDisconnectQuitWorld = gameMenuMultiDisconnectQuitWorld;
        cfg.gameMenuMultiDisconnectQuitGame = gameMenuMultiDisconnectQuitGame;

        cfg.craftingInfiniteCraft = craftingInfiniteCraft;
        cfg.craftingClearGrid = craftingClearGrid;

        cfg.resourcePackAddAll = resourcePackAddAll;
        cfg.resourcePackRemoveAll = resourcePackRemoveAll;
        cfg.everyScreenConfigButton = everyScreenConfigButton;
        cfg.everyScreenModGuideButton = everyScreenModGuideButton;
        cfg.socialInteractionsMsg = socialInteractionsMsg;
        cfg.socialInteractionsTp = socialInteractionsTp;
        cfg.optionsConfigBtn = optionsConfigBtn;
        cfg.optionsScreenshots = optionsScreenshots;
        // Runs only after every copy above, so the persisted state reflects all fields from this
        // call at once.
        cfg.save();
    }

    // MidnightLib calls this when its screen saves
    @Override
    public void writeChanges(String modid) {
        // The modid argument is not used. Delegating to save() makes edits made in the MidnightLib
        // screen land in BoosterConfig as well.
        save();
    }

    // calling this forces the class to load and run its static registration
    public static void init() {
    }
}
