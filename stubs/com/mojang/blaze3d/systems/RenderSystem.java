// Stand-in for the game's RenderSystem: no renderer; it keeps the texture bound to each unit.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public final class RenderSystem {
    public static final class_2960[] shaderTextures = new class_2960[12];

    public static void setShaderTexture(int unit, class_2960 texture) {
        shaderTextures[unit] = texture;
    }
}
