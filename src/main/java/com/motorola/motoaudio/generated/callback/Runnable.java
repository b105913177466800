/*
 * Wraps a Listener as a java.lang.Runnable; each run calls back with the source id given at
 * construction, so one listener can tell its callers apart.
 */
package com.motorola.motoaudio.generated.callback;

public final class Runnable implements java.lang.Runnable{
    public final Listener mListener;
    public final int mSourceId;
    public Runnable(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void run() {
        mListener._internalCallbackRun(mSourceId);
    }
    public interface Listener {
        void _internalCallbackRun(int sourceId );
    }
}
