/*
 * Contract for service messaging: typed Bundles sent asynchronously to a binder target, replies
 * passed to a listener, and a Uri-keyed synchronous Bundle lookup.
 */
package com.priteza.maxxclientbase;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;

public interface IMessenger {

    interface MessageListener {
        void HandleMessage(Message message);
    }

    void setAsyncTarget(IBinder binder);
    void setMessageListener(MessageListener messageListener);
    boolean sendAsyncMessage(int messageType, Bundle bundle);
    Bundle sendSyncMessage(Uri uri);
}
