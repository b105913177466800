/*
 * Adapts a TabView tab click into a Listener call that carries a fixed source id and the clicked
 * tab's string, so one listener can handle many tab views and tell them apart.
 */
package com.motorola.motoaudio.generated.callback;

public final class OnTabClickListener implements com.motorola.motoaudio.ui.custom.TabView.OnTabClickListener{
    public final Listener mListener;
    public final int mSourceId;
    public OnTabClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTabItemClicked(java.lang.String callbackArg_0) {
        mListener._internalCallbackOnTabItemClicked(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnTabItemClicked(int sourceId , java.lang.String callbackArg_0);
    }
}
