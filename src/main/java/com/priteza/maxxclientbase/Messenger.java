/*
 * Two-way messaging with a bound service. Async sends go through an android.os.Messenger built
 * from the service's messenger binder, with replyTo set so replies land in InHandler and reach the
 * listener. Sync requests go through a ContentResolver query whose cursor extras are returned.
 * setAsyncTarget must run with a reachable service before sendAsyncMessage can succeed.
 */
package com.priteza.maxxclientbase;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.priteza.maxxutil.MaxxLogger;
import com.priteza.maxxutil.MaxxServiceAidlInterface;

public class Messenger implements IMessenger {
    private Context mContext = null;

    /**
     * Uses the no-argument Handler, so this object must be constructed on a thread with a Looper,
     * and replies are handled on that thread.
     */
    private android.os.Messenger mInMessenger = new android.os.Messenger(new InHandler());
    private android.os.Messenger mOutMessenger = null;
    private MessageListener mMessageListener = null;
    private Object mSyncFunction = new Object();

    public Messenger(Context context) {
        mContext = context;
    }

    @Override
    public boolean sendAsyncMessage(int messageID, Bundle messageData) {
        // Serialises concurrent senders; the result is false when no target is set or the send
        // throws RemoteException.
        synchronized (mSyncFunction) {
            boolean bSendSuccessful = false;
            if (mOutMessenger != null) {
                Message message = Message.obtain(null, messageID);
                message.setData(messageData);
                message.replyTo = mInMessenger;
                try {
                    mOutMessenger.send(message);
                    bSendSuccessful = true;
                } catch (android.os.RemoteException e) {
                    MaxxLogger.Error(e);
                }
            }
            return bSendSuccessful;
        }
    }

    @Override
    public Bundle sendSyncMessage(Uri uri) {
        MaxxLogger.Debug("sendSyncMessage() called with: uri = [" + uri + "]");
        Cursor cursor = mContext.getContentResolver().query(uri, null, null, null, null);
        Bundle extras;
        // A null cursor from the query yields an empty Bundle instead.
        if (cursor == null) {
            extras = new Bundle();
        } else {
            extras = cursor.getExtras();
            cursor.close();
        }

        return extras;
    }

    @Override
    public void setAsyncTarget(IBinder binder) {
        android.os.IBinder binderMessenger = null;
        MaxxServiceAidlInterface maxxServiceAidlInterface = MaxxServiceAidlInterface.Stub.asInterface(binder);
        try {
            binderMessenger = maxxServiceAidlInterface.getMessengerBinder();
        } catch (RemoteException e) {
            MaxxLogger.Error(e);
        }
        // On RemoteException or a null binder the target is cleared, so later async sends return
        // false.
        mOutMessenger = (binderMessenger != null) ? new android.os.Messenger(binderMessenger) : null;
    }

    @Override
    public void setMessageListener(MessageListener messageListener) {
        mMessageListener = messageListener;
    }

    public final class InHandler extends android.os.Handler {

        @Override
        public void handleMessage(Message msg) {
            // Messages arriving before a listener is set are dropped.
            if (mMessageListener != null) {
                mMessageListener.HandleMessage(msg);
            }
        }
    }


}
