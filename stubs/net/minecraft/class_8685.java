// Stand-in for Minecraft's SkinTextures: no skins in the stand-in host.
package net.minecraft;

public class class_8685 {
}
