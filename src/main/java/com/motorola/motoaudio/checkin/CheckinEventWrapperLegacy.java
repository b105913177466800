package com.motorola.motoaudio.checkin;

import android.content.ContentResolver;

import com.motorola.android.checkin.provider.CheckinEventWrapper;

/**
 * Check-in event for the path before Android R. It builds the event through the framework's
 * check-in wrapper, so on a device without check-in the constructor throws NoClassDefFoundError.
 */
public class CheckinEventWrapperLegacy {
    private final CheckinEventWrapper mEvent;

    public CheckinEventWrapperLegacy(String tag, String eventName, String version) {
        mEvent = new CheckinEventWrapper(tag, eventName, version);
    }

    public void setValue(String key, String value) {
        mEvent.setValue(key, value);
    }

    public void publish(ContentResolver contentResolver) {
        mEvent.publish(contentResolver);
    }
}
