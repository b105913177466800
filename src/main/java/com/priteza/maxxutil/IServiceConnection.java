/*
 * Contract for starting or binding a service from Bundle parameters and unbinding it, with connect
 * and disconnect events reported to a registered listener.
 */
package com.priteza.maxxutil;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;

public interface IServiceConnection {
    boolean bindService(Bundle params);

    boolean startService(Bundle params);

    void unbindService();

    void setServiceConnectionListener(IServiceConnectionListener serviceConnectionListener);

    interface IServiceConnectionListener {
        void onServiceConnected(ComponentName name, IBinder service);

        void onServiceDisconnected(ComponentName name);
    }
}
