/*
 * The boost dialog applies only when the device's selected profile is movie, game or voice and the
 * device is not a loudspeaker.
 */
package com.motorola.motoaudio.ui.profileSettings;

import com.motorola.motoaudio.data.model.Device;

import kotlin.collections.ArraysKt;

public final class ProfileSettingsViewModelKt {
    static final boolean isBoostDialogSupported(Device device) {
        return ArraysKt.contains(new String[]{"movie", "game", "voice"}, device.getSelectedProfile()) && !device.isLoudspeaker();
    }
}
