package com.motorola.motoaudio.device;

import a.b_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.motorola.motoaudio.utils.Logger;

import k2.e_2;

import s2.a0_2;

/**
 * Forwards A2DP active-device-changed broadcasts to the single callback given in register().
 * Registering again replaces that callback.
 */
public final class BluetoothStateUpdateReceiver extends BroadcastReceiver {

    private static final String ACTIVE_DEVICE_CHANGED = "android.bluetooth.a2dp.profile.action.ACTIVE_DEVICE_CHANGED";
    public static final Companion Companion = new Companion(null);

    private BluetoothActiveDeviceChangedCallback btCallback;

    public interface BluetoothActiveDeviceChangedCallback {
        void onActiveDeviceChanged();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(e_2 marker) {
            this();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            String tag = Logger.getTag();
            // Debug output is emitted only when the log level is 10 or lower.
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                b_2.s("BluetoothStateUpdateReceiver.onReceive: intent.action=", action, tag);
            }
            BluetoothActiveDeviceChangedCallback bluetoothActiveDeviceChangedCallback = this.btCallback;
            // The callback fires only for the active-device action. A broadcast arriving with no
            // callback set is ignored.
            if (bluetoothActiveDeviceChangedCallback != null && a0_2.l(action, ACTIVE_DEVICE_CHANGED)) {
                BluetoothActiveDeviceChangedCallback bluetoothActiveDeviceChangedCallback2 = this.btCallback;
                if (bluetoothActiveDeviceChangedCallback2 != null) {
                    bluetoothActiveDeviceChangedCallback2.onActiveDeviceChanged();
                } else {
                    a0_2.K0("btCallback");
                    throw null;
                }
            }
        }
    }

    public final void register(Context context, BluetoothActiveDeviceChangedCallback btCallback) {
        a0_2.x(context, "context");
        a0_2.x(btCallback, "callback");
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "register");
        }
        // The callback is stored before registerReceiver, so a broadcast delivered right after
        // registration already finds it.
        this.btCallback = btCallback;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTIVE_DEVICE_CHANGED);
        context.registerReceiver(this, intentFilter);
    }

    public final void unregister(Context context) {
        a0_2.x(context, "context");
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "unregister");
        }
        // The platform throws IllegalArgumentException if this receiver is not currently
        // registered. The callback stays set after this call.
        context.unregisterReceiver(this);
    }
}
