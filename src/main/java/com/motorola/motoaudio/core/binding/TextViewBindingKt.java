/*
 * Binding adapters that set a TextView's typeface or text from bound values. Most map a boolean or
 * string straight to a string resource. The device label takes more steps. It first checks with
 * the repository whether the type is supported. It then switches on the type through an ordinal
 * table and prefers the device's own name over generic strings for USB, Bluetooth and unlisted
 * types. Bluetooth labels can also carry the device category on a second line.
 */
package com.motorola.motoaudio.core.binding;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.extensions.DeviceCategoryExtensionKt;
import com.motorola.motoaudio.core.extensions.ResourcesExtensionsKt;
import com.motorola.motoaudio.data.model.Device;
import com.motorola.motoaudio.data.model.DeviceCategory;
import com.motorola.motoaudio.data.model.DeviceType;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.utils.Logger;

import java.util.Arrays;

public final class TextViewBindingKt {
    @BindingAdapter({"bold"})
    public static final void setBold(TextView view, boolean bold) {
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @BindingAdapter(requireAll = true, value = {"device", "isMonoSpeaker", "deviceCategory"})
    public static final void setLabelForDevice(TextView view, Device device, boolean isMonoSpeaker, DeviceCategory deviceCategory) {
        String label;
        String unsupportedLabel = view.getContext().getResources().getString(R.string.unsupported_device_label);
        // The loudspeaker string is resolved up front from loudspeaker_label or
        // loudspeakers_label, chosen according to isMonoSpeaker. It is used only in the
        // loudspeaker case.
        String loudspeakerLabel = ResourcesExtensionsKt.getPluralString(view.getContext().getResources(), isMonoSpeaker, R.string.loudspeaker_label, R.string.loudspeakers_label);
        CharSequence deviceProductName = device != null ? device.getName() : null;
        DeviceType deviceType = device == null ? null : device.getType();
        // Types the repository does not report as supported get the unsupported label, and a null
        // type gets it on either branch.
        if (AudioRepository.Companion.isDeviceSupported(deviceType)) {
            if (deviceType != null) {
                // WhenMappings turns the type's ordinal into a case number from 1 to 7. A type
                // missing from that table maps to 0 and lands in the default branch.
                switch (WhenMappings.$EnumSwitchMapping$0[deviceType.ordinal()]) {
                    case 1:
                        label = loudspeakerLabel;
                        break;
                    case 2:
                        label = view.getContext().getResources().getString(R.string.connected_device_aux_line_label);
                        break;
                    case 3:
                        label = view.getContext().getResources().getString(R.string.connected_device_wired_label);
                        break;
                    case 4:
                        label = view.getContext().getResources().getString(R.string.connected_device_earpieces_label);
                        break;
                    case 5:
                    case 6:
                        // A missing or empty product name falls back to the generic USB string;
                        // otherwise the name is shown as given.
                        if (deviceProductName == null || deviceProductName.length() == 0) {
                            label = view.getContext().getResources().getString(R.string.connected_device_usb_label);
                            break;
                        } else {
                            label = deviceProductName.toString();
                            break;
                        }
                    case 7:
                        if (deviceProductName == null || deviceProductName.length() == 0) {
                            label = view.getContext().getResources().getString(R.string.connected_device_bluetooth_label);
                        } else {
                            label = deviceProductName.toString();
                        }
                        // Bluetooth devices show their category on a second line
                        if (deviceCategory != null) {
                            Resources resources = view.getContext().getResources();
                            // For a device named Buds with a category, the text becomes Buds, a
                            // newline, then the category label. copyOf with length 2 only passes
                            // the same two values on as the format arguments.
                            label = String.format("%s\n%s", Arrays.copyOf(new Object[]{label, DeviceCategoryExtensionKt.categoryToLabel(resources, deviceCategory)}, 2));
                            break;
                        }
                        break;
                    default:
                        // Unlike the USB and Bluetooth cases, only null falls back to the wired
                        // string here, so an empty name shows as empty text.
                        if (deviceProductName == null) {
                            label = view.getContext().getResources().getString(R.string.connected_device_wired_label);
                            break;
                        } else {
                            label = deviceProductName.toString();
                            break;
                        }
                }
            } else {
                label = unsupportedLabel;
            }
        } else {
            label = unsupportedLabel;
        }
        view.setText(label);
    }

    @BindingAdapter({"labelForState"})
    public static final void setLabelForState(TextView view, boolean state) {
        view.setText(state ? R.string.motoaudio_status_on_label : R.string.motoaudio_status_off_label);
    }

    @BindingAdapter({"mainScreenV4MessageForDevice"})
    public static final void showMainScreenV4Message(TextView view, boolean isMonoSpeakerConnected) {
        view.setText(isMonoSpeakerConnected ? R.string.main_screen_message_mono : R.string.main_screen_message_stereo);
    }

    @BindingAdapter({"storedAppVersion"})
    public static final void showCustomProfilesTitle(TextView view, String storedAppVersion) {
        int res;
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "showCustomProfilesTitle, storedAppVersion=" + storedAppVersion);
        }
        // storedAppVersion must be non-null because length() is called on it first. An empty value
        // or the __no_value__ marker selects the welcome title. Any stored version selects the
        // first tutorial title.
        if (storedAppVersion.length() == 0 || storedAppVersion.equals("__no_value__")) {
            res = R.string.main_screen_tutorial_title_welcome;
        } else {
            res = R.string.main_screen_tutorial_title_1;
        }
        view.setText(res);
    }

    /**
     * Lookup table indexed by DeviceType ordinal. Each entry holds the case number that
     * setLabelForDevice switches on, and types not listed keep the default 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[DeviceType.values().length];
            iArr[DeviceType.LOUDSPEAKER.ordinal()] = 1;
            iArr[DeviceType.AUX_LINE.ordinal()] = 2;
            iArr[DeviceType.WIRED.ordinal()] = 3;
            iArr[DeviceType.EARPIECES.ordinal()] = 4;
            iArr[DeviceType.USB.ordinal()] = 5;
            iArr[DeviceType.MOTO_USB_EARJACK.ordinal()] = 6;
            iArr[DeviceType.BLUETOOTH.ordinal()] = 7;
            $EnumSwitchMapping$0 = iArr;
        }
    }
}
