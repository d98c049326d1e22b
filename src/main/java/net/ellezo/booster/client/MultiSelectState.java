/*
 * Two plain states, INACTIVE and SELECTING, with no fields or behavior.
 */
package net.ellezo.booster.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum MultiSelectState {
    INACTIVE,
    SELECTING
}
