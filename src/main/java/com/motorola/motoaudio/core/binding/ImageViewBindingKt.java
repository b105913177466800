/*
 * Binding adapter that chooses an ImageView's device icon from the bound device's type, so layouts
 * can bind a Device straight to the image.
 */
package com.motorola.motoaudio.core.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.data.model.Device;
import com.motorola.motoaudio.data.model.DeviceType;

public final class ImageViewBindingKt {
    @BindingAdapter({"imageForDevice"})
    public static final void setIconForDevice(ImageView view, Device device) {
        int res;
        DeviceType deviceType;
        // A null device, or a device whose type is null, is drawn as a loudspeaker rather than
        // failing the switch.
        if (device == null || (deviceType = device.getType()) == null) {
            deviceType = DeviceType.LOUDSPEAKER;
        }
        switch (deviceType) {
            case LOUDSPEAKER:
                res = R.drawable.ic_device_loudspeakers;
                break;
            case BLUETOOTH:
                res = R.drawable.ic_device_bluetooth;
                break;
            case USB:
            case MOTO_USB_EARJACK:
                res = R.drawable.ic_device_usb;
                break;
            // Any type not named above, such as WIRED, AUX_LINE or EARPIECES, gets the headphone
            // icon.
            default:
                res = R.drawable.ic_device_headphone;
                break;
        }
        view.setImageResource(res);
    }
}
