/*
 * Enumerates the audio device types and sorts an integer audio device id into one of them using
 * the AudioUtils checks.
 */
package com.motorola.motoaudio.data.model;

import com.motorola.motoaudio.audio.AudioUtils;

/**
 * Represents an android audio device type
 */
public enum DeviceType {
    LOUDSPEAKER,
    WIRED,
    EARPIECES,
    BLUETOOTH,
    USB,
    MOTO_USB_EARJACK,
    AUX_LINE,
    SCREEN_CAST,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    public static DeviceType getDeviceType(int audioDeviceId) {
        return Companion.getDeviceType(audioDeviceId);
    }

    public static final class Companion {
        private Companion() {
        }
        /**
         * The checks run in this order and the first match wins. An id that passes both the
         * loudspeaker and the USB check becomes LOUDSPEAKER. Either A2DP or SCO gives BLUETOOTH,
         * and an id that passes no check stays UNKNOWN.
         */
        public final DeviceType getDeviceType(int audioDeviceId) {
            DeviceType deviceType = UNKNOWN;
            if (AudioUtils.isLoudspeakerActive(audioDeviceId)) deviceType = LOUDSPEAKER;
            else if (AudioUtils.isUsbDevice(audioDeviceId)) deviceType = USB;
            else if (AudioUtils.isEarpiecesActive(audioDeviceId)) deviceType = EARPIECES;
            else if (AudioUtils.isWiredDevice(audioDeviceId)) deviceType = WIRED;
            else if (AudioUtils.isA2dpActive(audioDeviceId) || AudioUtils.isBtScoActive(audioDeviceId)) deviceType = BLUETOOTH;
            else if (AudioUtils.isAuxLineActive(audioDeviceId)) deviceType = AUX_LINE;
            else if (AudioUtils.isScreencastActive(audioDeviceId)) deviceType = SCREEN_CAST;

            return deviceType;
        }
    }
}
