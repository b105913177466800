// Stand-in for the maker's check-in framework event: publish() inserts the event (tag, event,
// version, time and each key/value as a column) into CONTENT_URI, where a run reads it back.
package com.motorola.android.checkin.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public class CheckinEventWrapper {
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.motorola.android.checkin.provider/events");

    private final ContentValues mValues = new ContentValues();

    public CheckinEventWrapper(String tag, String eventName, String version) {
        if (tag == null || eventName == null) {
            throw new IllegalArgumentException("tag and event name are required");
        }
        mValues.put("tag", tag);
        mValues.put("event", eventName);
        mValues.put("version", version);
    }

    public void setValue(String key, String value) {
        mValues.put(key, value);
    }

    public void publish(ContentResolver cr) {
        mValues.put("time", System.currentTimeMillis());
        if (cr.insert(CONTENT_URI, mValues) == null) {
            throw new IllegalStateException("check-in event not stored");
        }
    }
}
