/*
 * Forwards A2DP active-device-changed broadcasts to a single callback. register stores the
 * callback and registers this receiver for that one action. onReceive logs each action it gets and
 * calls the callback only for the matching action once a callback is set. unregister removes the
 * receiver from the Context, and Android throws IllegalArgumentException if that receiver was
 * never registered, so register must come first.
 */
package com.motorola.motoaudio.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.motorola.motoaudio.utils.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothStateUpdateReceiver extends BroadcastReceiver {

    /**
     * The only action added to the filter in register.
     */
    private static final String ACTIVE_DEVICE_CHANGED = "android.bluetooth.a2dp.profile.action.ACTIVE_DEVICE_CHANGED";
    public static final Companion Companion = new Companion(null);

    /**
     * Null until register runs; a later register replaces it.
     */
    private BluetoothActiveDeviceChangedCallback btCallback;

    public interface BluetoothActiveDeviceChangedCallback {
        void onActiveDeviceChanged();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent, or one without an action, is ignored without logging.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            String tag = Logger.getTag();
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                Log.d(tag, "BluetoothStateUpdateReceiver.onReceive: intent.action=" + action);
            }
            BluetoothActiveDeviceChangedCallback bluetoothActiveDeviceChangedCallback = this.btCallback;
            // The callback runs only when one has been stored and the action matches exactly.
            if (bluetoothActiveDeviceChangedCallback != null && Intrinsics.areEqual(action, ACTIVE_DEVICE_CHANGED)) {
                BluetoothActiveDeviceChangedCallback bluetoothActiveDeviceChangedCallback2 = this.btCallback;
                if (bluetoothActiveDeviceChangedCallback2 != null) {
                    bluetoothActiveDeviceChangedCallback2.onActiveDeviceChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btCallback");
                    throw null;
                }
            }
        }
    }

    public final void register(Context context, BluetoothActiveDeviceChangedCallback btCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(btCallback, "callback");
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "register");
        }
        this.btCallback = btCallback;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTIVE_DEVICE_CHANGED);
        // Registered without a Handler, so onReceive runs on the main thread.
        context.registerReceiver(this, intentFilter);
    }

    public final void unregister(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "unregister");
        }
        // The stored callback is not cleared here.
        context.unregisterReceiver(this);
    }
}
