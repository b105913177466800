package com.priteza.maxxutil;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;

/**
 * Class that encapsulates a service connection and defines callback methods for
 * retrieving the ComponentName of the service that are executed upon a service being
 * connected or disconnected.
 */
public abstract class RemoteServiceHandle implements IServiceConnection.IServiceConnectionListener {

    public static final String DEFAULT_PACKAGE_NAME = "com.priteza.maxxservice";

    private IServiceConnection mServiceConnection;
    private boolean mStartServiceBeforeBinding = false;
    private boolean mBound = false;
    private boolean mIsConnected = false;

    public RemoteServiceHandle(@NonNull Context context, String action) {
        // Binds in DEFAULT_PACKAGE_NAME.
        this(new ServiceConnection(context, DEFAULT_PACKAGE_NAME, action));
    }

    public RemoteServiceHandle(@NonNull Context context, String packageName, String action) {
        this(new ServiceConnection(context, packageName, action));
    }

    public RemoteServiceHandle(@NonNull IServiceConnection serviceConnection) {
        setServiceConnection(serviceConnection);
    }

    /**
     * Registers this handle as the listener, so connect and disconnect callbacks reach
     * onServiceConnected and onServiceDisconnected.
     */
    private void setServiceConnection(IServiceConnection serviceConnection) {
        mServiceConnection = serviceConnection;
        mServiceConnection.setServiceConnectionListener(this);
    }

    // abstract methods

    /** Performs any clean up actions needed before the service is disconnected. */
    public abstract void cleanup();

    /** Handles after a connection is established. */
    public abstract void handleConnectionEstablished(ComponentName componentName, IBinder iBinder);

    /** Handles after the service is disconnected. */
    public abstract void handleConnectionLost(ComponentName componentName);

    // public methods

    /** Establishes connection to the remote service. */
    public boolean connectService() {
        return connectService(null);
    }

    /** Establishes connection to the remote service with the extras. */
    public boolean connectService(Bundle extras) {
        // When the flag is set, the service is started and then bound, with the same extras passed
        // to both. The start result is not checked.
        if (mStartServiceBeforeBinding) {
            mServiceConnection.startService(extras);
        }
        boolean res = mServiceConnection.bindService(extras);
        // A failed bind leaves mBound false, so disconnectService will not try to unbind.
        if (res) {
            mBound = true;
        }
        return res;
    }

    /** Disconnects the remote service. */
    public void disconnectService() {
        // cleanup runs on every call, even when the handle was never bound. Unbinding happens only
        // after a successful bind.
        cleanup();
        if (mBound) {
            mServiceConnection.unbindService();
            mBound = false;
            // The connected flag is cleared here rather than left to wait for a disconnect
            // callback.
            mIsConnected = false;
        }
    }

    /** Returns true if a connection has been established. */
    public boolean isConnected() {
        // Bound but not yet connected returns false. After onServiceDisconnected, it also returns
        // false while the handle is still bound.
        return mBound && mIsConnected;
    }

    /** Executes upon a connection being established and invokes abstract method. */
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        mIsConnected = true;
        handleConnectionEstablished(componentName, iBinder);
    }

    /** Executes upon a connection being closed and invokes abstract method. */
    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // mBound stays true, so a later disconnectService still unbinds.
        mIsConnected = false;
        handleConnectionLost(componentName);
    }

    /** Allows the service to be started before binding if needed. */
    public void setStartServiceBeforeBinding (boolean startService) {
        mStartServiceBeforeBinding = startService;
    }
}
