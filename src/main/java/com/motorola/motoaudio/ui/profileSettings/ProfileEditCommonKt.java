/*
 * Shows a toast telling the user that profile settings were updated for the current output device.
 * The device type, together with whether a loudspeaker is mono, selects a message resource. Zero
 * stands for no message, and only a nonzero id leads to a toast. A debug log line is written first
 * when the logger level is 10 or below.
 */
package com.motorola.motoaudio.ui.profileSettings;

import android.content.Context;
import android.util.Log;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.extensions.ToastExtensionsKt;
import com.motorola.motoaudio.data.model.DeviceType;
import com.motorola.motoaudio.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditCommonKt {
    private static final int getDeviceNotificationMessageResourceId(DeviceType deviceType, boolean isMonoLoudspeaker) {
        int deviceNotificationMessageResourceId;
        switch (deviceType) {
            case AUX_LINE:
                deviceNotificationMessageResourceId = R.string.msg_profile_settings_updated_for_aux_line;
                break;
            case LOUDSPEAKER:
                // Mono and stereo loudspeakers get separate singular and plural messages.
                if (isMonoLoudspeaker) {
                    deviceNotificationMessageResourceId = R.string.msg_profile_settings_updated_for_loudspeaker;
                    break;
                } else {
                    deviceNotificationMessageResourceId = R.string.msg_profile_settings_updated_for_loudspeakers;
                    break;
                }
            case WIRED:
                deviceNotificationMessageResourceId = R.string.msg_profile_settings_updated_for_wired;
                break;
            case EARPIECES:
                deviceNotificationMessageResourceId = R.string.msg_profile_settings_updated_for_earpieces;
                break;
            case BLUETOOTH:
                deviceNotificationMessageResourceId = R.string.msg_profile_settings_updated_for_bluetooth_device;
                break;
            case USB:
            // Both USB device types share the USB-C message.
            case MOTO_USB_EARJACK:
                deviceNotificationMessageResourceId = R.string.msg_profile_settings_updated_for_usb_c_device;
                break;
            case SCREEN_CAST:
                deviceNotificationMessageResourceId = R.string.msg_profile_settings_updated_for_screencast_device;
                break;
            default:
                // Any other device type gets 0, which the caller treats as nothing to show.
                deviceNotificationMessageResourceId = 0;
                break;
        }
        return deviceNotificationMessageResourceId;
    }

    public static final void notifyDeviceSettingsUpdated(Context context, DeviceType deviceType, boolean isMonoLoudspeaker) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "notifyDeviceSettingsUpdated, isMonoLoudspeaker: " + isMonoLoudspeaker + ", deviceType: " + deviceType);
        }
        int messageResourceId = getDeviceNotificationMessageResourceId(deviceType, isMonoLoudspeaker);
        // Skipping 0 keeps the toast helper from being handed an id that is not a valid Android
        // resource.
        if (messageResourceId != 0) {
            ToastExtensionsKt.makeToast(context, messageResourceId, 1).show();
        }
    }
}
