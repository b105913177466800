/*
 * Turns a MotoSeekBar drag notification into a Listener call tagged with the source id fixed at
 * construction, so one listener can tell seek bars apart.
 */
package com.motorola.motoaudio.generated.callback;

public final class OnUserChangeListener implements com.motorola.motoaudio.ui.custom.MotoSeekBar.OnUserChangeListener{
    public final Listener mListener;
    public final int mSourceId;
    public OnUserChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onSeekbarDrag() {
        mListener._internalCallbackOnSeekbarDrag(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnSeekbarDrag(int sourceId );
    }
}
