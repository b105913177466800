package com.motorola.motoaudio.ui.profileSettings;

import b2.d_2;

import com.motorola.motoaudio.data.model.Device;

public final class ProfileSettingsViewModelKt {
    static final boolean isBoostDialogSupported(Device device) {
        // The selected profile is checked against the three listed profile ids. A loudspeaker
        // device always yields false.
        return d_2.W0(new String[]{"movie", "game", "voice"}, device.getSelectedProfile()) && !device.isLoudspeaker();
    }
}
