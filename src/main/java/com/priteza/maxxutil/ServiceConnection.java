package com.priteza.maxxutil;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Binds to and starts a service identified by package and class name,
 * forwarding connection callbacks to a registered listener.
 */
public class ServiceConnection implements IServiceConnection {
    // Members
    private Context mContext;
    /**
     * mServiceName is used both as the component class name and as the label in log lines.
     */
    private String mServiceName;
    private final String mPackageName;
    private IServiceConnectionListener mServiceConnectionListener = null;

    // Forwards connection state changes to the listener, if one is set.
    private android.content.ServiceConnection mConnection = new android.content.ServiceConnection() {
        // Reads the listener on every callback, so a listener set or cleared after binding takes
        // effect at once; a null listener just drops the event.
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            if (mServiceConnectionListener != null) {
                mServiceConnectionListener.onServiceConnected(className, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            if (mServiceConnectionListener != null) {
                mServiceConnectionListener.onServiceDisconnected(componentName);
            }
        }
    };

    // Ctor
    public ServiceConnection(Context context, String packageName, String serviceName) {
        mContext = context;
        mPackageName = packageName;
        mServiceName = serviceName;
    }

    // Private helper functions
    private Intent getIntent(Bundle streamParams) {
        // An explicit component from package and class name; any stream parameters ride along as
        // extras on both bind and start.
        Intent intent = new Intent().setComponent(new ComponentName(mPackageName, mServiceName));
        if (streamParams != null) {
            intent.putExtras(streamParams);
        }
        return intent;
    }

    // Public interface implementation
    @Override
    public boolean bindService(Bundle streamParams) {
        // Create intent
        Intent intent = getIntent(streamParams);

        // Bind this client to the service
        boolean success = mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        // BIND_AUTO_CREATE creates the service if it is not running; false means the system
        // refused the bind and no callbacks will follow.
        if (success) {
            MaxxLogger.Debug("Service connection " + mServiceName + " successful");
        } else {
            // an error has occurred during bind
            MaxxLogger.Error("Service connection " + mServiceName + " failed");
        }

        // return
        return success;
    }


    /**
     * Must be the same connection object passed to bindService; Android throws
     * IllegalArgumentException if it is not currently bound.
     */
    @Override
    public void unbindService() {
        // unregister from remote service
        mContext.unbindService(mConnection);
    }


    @Override
    public void setServiceConnectionListener(IServiceConnectionListener serviceConnectionListener) { mServiceConnectionListener = serviceConnectionListener; }


    /**
     * Context.startService returns the started component's name, or null when no such service
     * exists.
     */
    @Override
    public boolean startService(Bundle streamParams) {
        // Create intent
        Intent intent = getIntent(streamParams);

        // Start remote service
        if (mContext.startService(intent) == null) {
            return false;
        } else {
            return true;
        }
    }
}
