// Stand-in for Fabric Loader's ModContainer: the mod's id.
package net.fabricmc.loader.api;

public record ModContainer(String id) {
}
