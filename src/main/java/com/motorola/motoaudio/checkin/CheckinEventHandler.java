/*
 * Turns user and device events into named counters and values in the CheckinDatastore singleton.
 * Every write goes through increaseCount or a logEvent overload, and each of these first calls
 * checkAndInitDependency. That call initializes the datastore with this handler's context and asks
 * CheckinProcessor to schedule its job. Counters go up by one, while logEvent values replace
 * whatever was stored under that key, so they hold the latest state. A per-route setting bumps a
 * global counter and, when ProfileSettingsHelper turns its "[PROFILE]" template into a key, a
 * second per-route counter.
 */
package com.motorola.motoaudio.checkin;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.motorola.motoaudio.data.model.DeviceCategory;
import com.motorola.motoaudio.data.model.DeviceType;

import java.util.Objects;

public class CheckinEventHandler {
    private static final String LOG_TAG = "CheckinEventHandler";
    private static final String MOTOAUDIO_DEFAULT_ACTION_FROM_SYSTEM = "com.motorola.motoaudio";
    private Context mContext;

    public CheckinEventHandler(Context context) {
        this.mContext = context;
    }

    private void logBoostDialogClarityChanged(Boolean newState) {
        increaseCount(newState.booleanValue() ? "bdc_on" : "bdc_off");
    }

    /**
     * Overwrites rather than adds, so the key ends up holding the last value passed.
     */
    private void logEvent(String eventName, long value) {
        Log.d(LOG_TAG, "logEvent..........." + eventName + ", value=" + value);
        checkAndInitDependency();
        CheckinDatastore.getInstance().setLongValue(eventName, value);
    }

    private void logEvent(String eventName, String value) {
        Log.d(LOG_TAG, "logEvent..........." + eventName + ", value=" + value);
        checkAndInitDependency();
        CheckinDatastore.getInstance().setStringValue(eventName, value);
    }

    private void logVolumeLevelerChanged(Boolean newState) {
        increaseCount(newState.booleanValue() ? "vl_on" : "vl_off");
    }

    /**
     * Runs on every datastore write through checkAndInitDependency, not just once.
     */
    private void scheduleDailyChecking() {
        CheckinProcessor.scheduleJob(this.mContext);
    }

    public void appStateUpdated(boolean appActive) {
        logEvent("app_on", appActive);
    }

    /**
     * The init call does nothing after the first time, but the job scheduling is requested again
     * on every call.
     */
    public void checkAndInitDependency() {
        CheckinDatastore.getInstance().init(this.mContext);
        scheduleDailyChecking();
    }

    /**
     * Maps a connection to one counter name; for example BLUETOOTH with CARKIT gives "con_bt_c". A
     * Bluetooth device of any other category, or a type not listed, leaves eventName null and
     * nothing is counted.
     */
    public void deviceChanged(DeviceType deviceType, DeviceCategory deviceCategory) {
        String eventName = null;
        if (deviceType == DeviceType.BLUETOOTH) {
            if (deviceCategory == DeviceCategory.HEADSET) {
                eventName = "con_bt_h";
            } else if (deviceCategory == DeviceCategory.CARKIT) {
                eventName = "con_bt_c";
            } else if (deviceCategory == DeviceCategory.SPEAKER) {
                eventName = "con_bt_s";
            }
        } else if (deviceType == DeviceType.USB || deviceType == DeviceType.MOTO_USB_EARJACK) {
            eventName = "con_usb_h";
        } else if (deviceType == DeviceType.WIRED) {
            eventName = "con_35_h";
        } else if (deviceType == DeviceType.AUX_LINE) {
            eventName = "con_35_aux";
        } else if (deviceType == DeviceType.SCREEN_CAST) {
            eventName = "con_sc";
        }
        if (eventName != null) {
            increaseCount(eventName);
        }
    }

    public void increaseCount(String eventName) {
        Log.d(LOG_TAG, "increaseCount..........." + eventName);
        checkAndInitDependency();
        // The first increment of a key stores 1, since a missing counter reads as 0.
        CheckinDatastore.getInstance().incrementIntValue(eventName);
    }

    public void logActivateDebugModeForLoudspeakers() {
        Log.d(LOG_TAG, "logActivateDebugModeForLoudspeakers");
        increaseCount("en_off_s");
    }

    public void logApkVersion(String value) {
        logEvent("APKVER", value);
    }

    /**
     * Sorts the action of the intent that started the app into one entry counter; a null intent
     * records nothing.
     */
    public void logAppEntry(Intent startIntent, boolean isLauncherEntry) {
        if (startIntent != null) {
            String action = startIntent.getAction();
            String entryName = null;
            Log.d(LOG_TAG, "logAppEntry, action=" + action);
            if ("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL".equals(action) || "com.motorola.motoaudio.START".equals(action)) {
                entryName = "m_set";
            } else if ("com.motorola.motoaudio.MOTO_START".equals(action)) {
                entryName = "a_set";
            } else if ("android.service.quicksettings.action.QS_TILE_PREFERENCES".equals(action)) {
                entryName = "q_set";
            } else if (!"com.motorola.motoaudio".equals(action) && !"com.android.settings.action.ACTION_SETTINGS".equals(action) && !"com.motorola.extensions.settings.DYNAMIC_SOUND_SETTINGS_PREFERENCES".equals(action) && !"com.motorola.motoaudio.SOUNDSETTINGS_START".equals(action)) {
                if (!isLauncherEntry || action != null && !"android.intent.action.MAIN".equals(action)) {
                    return;
                }
                entryName = "launch";
            } else {
                entryName = "s_set";
            }
            increaseCount(entryName);
        }
    }

    public void logBassUpdated(String routeType) {
        Log.d(LOG_TAG, "logBassUpdated, profileId=" + routeType);
        increaseCount("bas");
        // For a route the helper can map, one call raises both "bas" and the route's own counter
        // by one; when the helper returns null, only "bas" changes.
        String key = ProfileSettingsHelper.getProfileSettingsKey("bas_[PROFILE]", routeType);
        if (key != null) {
            increaseCount(key);
        }
    }

    public void logChangeBoostDialogClarityState(String routeType, boolean newState) {
        Log.d(LOG_TAG, "logChangeSvState, profileId=" + routeType + ", active=" + newState);
        logBoostDialogClarityChanged(Boolean.valueOf(newState));
        // The template is chosen by the new state, so switching on and switching off are counted
        // under separate per-route keys.
        String key = ProfileSettingsHelper.getProfileSettingsKey(newState ? "bdc_on_[PROFILE]" : "bdc_off_[PROFILE]", routeType);
        if (key != null) {
            increaseCount(key);
        }
    }

    public void logChangeVolumeLevelerState(String routeType, boolean newState) {
        Log.d(LOG_TAG, "logChangeVolumeLevelerState, profileId=" + routeType + ", active=" + newState);
        logVolumeLevelerChanged(Boolean.valueOf(newState));
        String key = ProfileSettingsHelper.getProfileSettingsKey(newState ? "vl_on_[PROFILE]" : "vl_off_[PROFILE]", routeType);
        if (key != null) {
            increaseCount(key);
        }
    }

    public void logCheckinReportTime(long value) {
        logEvent("time", value);
    }

    public void logDeviceResetEvent() {
        Log.d(LOG_TAG, "logDeviceResetEvent()");
        increaseCount("d_res");
    }

    public void logDialogUpdated(String routeType) {
        Log.d(LOG_TAG, "logDialogUpdated, profileId=" + routeType);
        increaseCount("dlg");
        String key = ProfileSettingsHelper.getProfileSettingsKey("dlg_[PROFILE]", routeType);
        if (key != null) {
            increaseCount(key);
        }
    }

    /**
     * Like the other logEvent overloads, this public int version replaces the stored value.
     */
    public void logEvent(String eventName, int value) {
        Log.d(LOG_TAG, "logEvent..........." + eventName);
        checkAndInitDependency();
        CheckinDatastore.getInstance().setIntValue(eventName, value);
    }

    public void logEvent(String eventName, boolean value) {
        Log.d(LOG_TAG, "logEvent..........." + eventName + ", value=" + value);
        checkAndInitDependency();
        CheckinDatastore.getInstance().setBooleanValue(eventName, value);
    }

    public void logFdnOnClickDefineNewSettings() {
        Log.d(LOG_TAG, "logFdnOnClickDefineNewSettings");
        increaseCount("fdn_def");
    }

    public void logFdnOnClickKeepSettings() {
        Log.d(LOG_TAG, "logFdnOnClickKeepSettings");
        increaseCount("fdn_keep");
    }

    public void logGeqPresetChanged(String routeType, String presetId) {
        Log.d(LOG_TAG, "logGeqPresetChanged, geqPreset=" + presetId + ", profileId=" + routeType);
        increaseCount("geq_pr_chg");
        String eqPresetIdKey = ProfileSettingsHelper.getProfileSettingsKey("eq_p_[PROFILE]", routeType);
        String eqPresetIdValue = ProfileSettingsHelper.getGeqPresetNameForId(presetId);
        // Written only when the route has a key and the preset id maps to a name. The "geq_pr_chg"
        // count above is bumped either way.
        if (eqPresetIdKey != null && eqPresetIdValue != null) {
            logEvent(eqPresetIdKey, eqPresetIdValue);
        }
    }

    public void logHideLauncher() {
        increaseCount("h_launcher");
    }

    public void logLearnMore() {
        increaseCount("learn_more");
    }

    public void logManualProfileGeqGainsChanged() {
        Log.d(LOG_TAG, "logManualProfileGeqGainsChanged");
        increaseCount("geq");
    }

    public void logMotoAudioAlwaysOn() {
        increaseCount("qs_ps");
    }

    public void logProfileHelpEvent() {
        Log.d(LOG_TAG, "logProfileHelpEvent()");
        increaseCount("c_help");
    }

    public void logProfileResetEvent() {
        Log.d(LOG_TAG, "logProfileResetEvent()");
        increaseCount("c_res");
    }

    public void logReviveUpdated(String routeType) {
        Log.d(LOG_TAG, "logReviveUpdated, profileId=" + routeType);
        increaseCount("rev");
        String key = ProfileSettingsHelper.getProfileSettingsKey("rev_[PROFILE]", routeType);
        if (key != null) {
            increaseCount(key);
        }
    }

    public void logSettings() {
        increaseCount("settings");
    }

    public void logShowLauncher() {
        increaseCount("s_launcher");
    }

    public void logStereoUpdated(String routeType) {
        Log.d(LOG_TAG, "logStereoUpdated, profileId=" + routeType);
        increaseCount("ste");
        String key = ProfileSettingsHelper.getProfileSettingsKey("ste_[PROFILE]", routeType);
        if (key != null) {
            increaseCount(key);
        }
    }

    public void logTrebleUpdated(String routeType) {
        Log.d(LOG_TAG, "logTrebleUpdated, profileId=" + routeType);
        increaseCount("trb");
        String key = ProfileSettingsHelper.getProfileSettingsKey("trb_[PROFILE]", routeType);
        if (key != null) {
            increaseCount(key);
        }
    }

    public void logUiForeground() {
        increaseCount("UI_fore");
    }

    public void logUpdateSaveAudioSettingsState(boolean newState) {
        Log.d(LOG_TAG, "logUpdateSaveAudioSettingsState, state=" + newState);
        // Keeps the current state in "sav_on" and counts each switch direction separately.
        logEvent("sav_on", newState);
        increaseCount(newState ? "sav_set_on" : "sav_set_off");
    }

    /**
     * Counts every manual switch-off, plus one counter for where it came from, then records the
     * off state in "app_on" and in the illustration flag.
     */
    public void manuallyOff(boolean fromQuickSettings, String illustrationType) {
        increaseCount("man_off");
        increaseCount(fromQuickSettings ? "man_off_qs" : "man_off_app");
        appStateUpdated(false);
        // Only "loudspeaker" selects "spk_on"; any other illustration type, null included, writes
        // "cd_on".
        logEvent("loudspeaker".equals(illustrationType) ? "spk_on" : "cd_on", false);
    }

    public void manuallyOn(boolean fromQuickSettings, String illustrationType) {
        // Unlike manuallyOff, there is no overall counter here, only the one for where the switch
        // came from.
        increaseCount(fromQuickSettings ? "man_on_qs" : "man_on_app");
        appStateUpdated(true);
        logEvent("loudspeaker".equals(illustrationType) ? "spk_on" : "cd_on", true);
    }

    public void profileChanged(String profileId, boolean userChange) {
        if (userChange) {
            increaseCount("profile_chg");
        }
        String profileValue = null;
        // A null profileId fails at once with a NullPointerException, before the string switch.
        Objects.requireNonNull(profileId);
        switch (profileId) {
            case "custom":
                profileValue = "custom";
                break;
            case "communication":
                // The stored name for "communication" is cut to "communic".
                profileValue = "communic";
                break;
            case "game":
                profileValue = "game";
                break;
            case "movie":
                profileValue = "movie";
                break;
            case "music":
                profileValue = "music";
                break;
            case "voice":
                profileValue = "voice";
                break;
            // Unknown profile ids record nothing beyond the "profile_chg" count above.
            default:
                break;
        }
        // A known profile becomes the latest "p_id" value and is also counted under its own name;
        // for example "movie" writes p_id = "movie" and bumps the "movie" counter.
        if (profileValue != null) {
            logEvent("p_id", profileValue);
            increaseCount(profileValue);
        }
    }

    /**
     * The change counter moves only for user changes, while "smart_state" always gets the latest
     * value.
     */
    public void smartAudioStateActivated(boolean smartAudioStateValue, boolean userChange) {
        if (userChange) {
            increaseCount("smart_chg");
        }
        logEvent("smart_state", smartAudioStateValue);
    }
}
