// Stand-in for Minecraft's TextRenderer: no fonts are drawn in the stand-in host.
package net.minecraft;

public class class_327 {
}
