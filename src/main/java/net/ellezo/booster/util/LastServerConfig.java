/*
 * Keeps one server address in a plain text file, booster_last_server.txt, in the loader's config
 * directory; load reads it back and save replaces it.
 */
package net.ellezo.booster.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class LastServerConfig {
    private static Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve("booster_last_server.txt");
    }

    // the address of the last server joined, "" when none
    public static String load() {
        try {
            // Trimmed on read, so stray whitespace or a trailing newline in the file is not part
            // of the address; a missing file gives the empty string.
            return Files.exists(path()) ? Files.readString(path()).trim() : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save(String address) {
        try {
            Files.createDirectories(path().getParent());
            // The address is written as given and replaces any earlier contents.
            Files.writeString(path(), address);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
