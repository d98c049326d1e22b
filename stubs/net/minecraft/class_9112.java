// Stand-in for Minecraft's CookieStorage.
package net.minecraft;

import java.util.Map;

public record class_9112(Map<class_2960, byte[]> cookies) {
}
