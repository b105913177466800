/*
 * Uploads the stored check-in data as one check-in event and clears the store only after a
 * successful publish. handleDailyCheckinData drives the flow. It initialises CheckinDatastore and
 * reads a snapshot. If the store is not empty, it records the app version and report time through
 * the injected CheckinEventHandler, reads the store again, and turns every entry into a string
 * pair. It then hands those pairs to writeCheckIn. The static scheduleJob passes a process-wide
 * first-run flag to CheckinSchedulerService, so only the first call in a process forces a
 * reschedule.
 */
package com.motorola.motoaudio.checkin;

import android.content.Context;
import android.util.Log;

import com.motorola.android.checkin.provider.CheckinEventWrapper;
import com.motorola.motoaudio.common.ApplicationUtilsKt;
import com.motorola.motoaudio.utils.Logger;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Collects the stored check-in data and publishes it as a check-in event.
 */
public class CheckinProcessor {

    private static final String LOG_TAG = CheckinProcessor.class.getSimpleName();

    /**
     * Koin lazy injection: the handler is resolved on the first getValue call inside
     * handleDailyCheckinData, not in the constructor.
     */
    private Lazy<CheckinEventHandler> mCheckinEventHandler;

    /**
     * Static, so it is shared by every instance in the process; it stays true only until
     * scheduleJob has run once.
     */
    private static boolean mFirstRun = true;

    public CheckinProcessor() {
        mCheckinEventHandler = KoinJavaComponent.inject(CheckinEventHandler.class);
    }

    /**
     * Uploads all stored check-in data as a single event and clears the store on success.
     */
    public void handleDailyCheckinData(Context context) {
        // The store is initialised with the context on every run, before any getAll call reads it.
        CheckinDatastore.getInstance().init(context);
        Map<String, ?> keyMap = CheckinDatastore.getInstance().getAll();
        Logger.d(LOG_TAG, "handleDailyCheckinData(), total events=" + keyMap.size());

        CheckinEventHandler checkinEventHandler = mCheckinEventHandler.getValue();

        Vector<KeyValuePair> checkinDataList = new Vector<KeyValuePair>();
        // With an empty store nothing is logged or published, and resetValues is not called.
        if (keyMap.size() > 0) {
            checkinEventHandler.logApkVersion(ApplicationUtilsKt.getApplicationVersion(context));
            checkinEventHandler.logCheckinReportTime(new Date().getTime());

            // The store is read again so the list reflects its contents as they stand after the
            // version and report-time calls above.
            keyMap = CheckinDatastore.getInstance().getAll();
            for (String key : keyMap.keySet()) {
                Object value = keyMap.get(key);
                // String.valueOf turns every stored type into text, for example an Integer 3
                // becomes "3" and a null value becomes "null".
                checkinDataList.add(new KeyValuePair(key, String.valueOf(value)));
            }

            // Only a true result clears the store; on failure the data stays stored and is sent
            // again on the next run together with anything added since.
            if (writeCheckIn(context, "MOT_SOUND", "Waves",
                    checkinDataList.iterator())) {
                CheckinDatastore.getInstance().resetValues();
                Logger.d(LOG_TAG, "handleDailyCheckinData, Data sent to checkin");
            } else {
                Log.e(LOG_TAG, "handleDailyCheckinData, SendDataToCheckin failed");
            }
        } else {
            Log.i(LOG_TAG, "handleDailyCheckinData, No events to be uploaded");
        }
    }

    /**
     * The first call in a process passes force = true, which replaces any pending job; later calls
     * pass false and keep an existing pending job.
     */
    public static void scheduleJob(Context context) {
        CheckinSchedulerService.scheduleJob(context, mFirstRun);
        mFirstRun = false;
    }

    /**
     * Every write goes through writeCheckInAfterAndroidR.
     */
    private boolean writeCheckIn(Context context, String tag, String eventName,
            Iterator<KeyValuePair> checkinDataList) {
        return writeCheckInAfterAndroidR(context, tag, eventName, checkinDataList);
    }

    /**
     * Builds the event with the legacy wrapper; if its constructor throws or the class cannot be
     * loaded, checkinEvent stays null and the method returns false without reading the iterator.
     */
    private boolean writeCheckInBeforeAndroidR(Context context, String tag, String eventName,
            Iterator<KeyValuePair> checkinDataList) {
        Logger.d(LOG_TAG, "writeCheckInBeforeAndroidR, tag: " + tag + ", EventName: " + eventName);
        boolean result = false;
        if (context != null) {
            CheckinEventWrapperLegacy checkinEvent = null;
            try {
                checkinEvent = new CheckinEventWrapperLegacy(tag, eventName, "1.3");
            } catch (IllegalArgumentException iaEx) {
                iaEx.printStackTrace();
            } catch (NoClassDefFoundError e) {
                // we reach here for devices not available in Checkin.
                Log.i(LOG_TAG, "Check-in not available, logging disabled");
            }
            if (checkinEvent != null) {
                try {
                    while (checkinDataList.hasNext()) {
                        KeyValuePair data = checkinDataList.next();
                        Log.d(LOG_TAG, "writeCheckInBeforeAndroidR" +
                                ".Setting checkingEvent value for key = " + data.getKey() +
                                "   and value = " + data.getValue());
                        // Keys come from a Map, so each key is set once per event.
                        checkinEvent.setValue(data.getKey(), data.getValue());
                    }
                    // Publishing goes through the content resolver; any Exception from setValue or
                    // publish leaves result false.
                    checkinEvent.publish(context.getContentResolver());
                    result = true;
                } catch (Exception e) {
                    Log.e(LOG_TAG, "writeCheckInBeforeAndroidR, SendDataToCheckin failed", e);
                }
            }
        }
        if (result == true) {
            Logger.d(LOG_TAG, "writeCheckInBeforeAndroidR, "
                    + "SendDataToCheckin successfully published");
        }
        return result;
    }

    private boolean writeCheckInAfterAndroidR(Context context, String tag, String eventName,
            Iterator<KeyValuePair> checkinDataList) {
        Logger.d(LOG_TAG, "writeCheckInAfterAndroidR, tag: " + tag + ", EventName: " + eventName);
        boolean result = false;
        // A null context returns false without building an event or consuming the iterator.
        if (context != null) {
            // The event is built inside the try, so exceptions from the constructor make the
            // method return false.
            try {
                CheckinEventWrapper checkinEvent = new CheckinEventWrapper(tag, eventName, "1.3");
                while (checkinDataList.hasNext()) {
                    KeyValuePair data = checkinDataList.next();
                    Log.d(LOG_TAG, "writeCheckInAfterAndroidR" +
                            ".Setting checkingEvent value for key = " + data.getKey() +
                            "   and value = " + data.getValue());
                    checkinEvent.setValue(data.getKey(), data.getValue());
                }
                // NoClassDefFoundError is an Error, not an Exception, so it needs its own catch
                // below; either catch leaves result false.
                checkinEvent.publish(context.getContentResolver());
                result = true;
            } catch (Exception e) {
                Log.e(LOG_TAG, "writeCheckInAfterAndroidR, SendDataToCheckin failed", e);
            } catch (NoClassDefFoundError e) {
                // we reach here for devices not available in Checkin.
                Log.i(LOG_TAG, "Check-in not available, logging disabled");
            }
        }
        if (result == true) {
            Logger.d(LOG_TAG, "writeCheckInAfterAndroidR, "
                    + "SendDataToCheckin successfully published");
        }
        return result;
    }
}
