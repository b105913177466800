/*
 * Static helpers that locate voice trigger training files, decide from the device name whether a
 * DSP reset is needed, and read system properties by reflection. File paths are built by joining
 * AppConstants directories to file names, and the copy in the app directory wins when it exists.
 */
package com.motorola.marleyenrollmentservice.service;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.motorola.marleyenrollmentservice.R;

import java.io.File;
import java.lang.reflect.Method;

public class Util {
    private static final String TAG = "Noise.Util";
    /**
     * Uses the app directory if that copy exists, otherwise the default model path; the prefix is
     * joined to the name with no separator added.
     */
    private static String getSensoryFilePath(String fileName) {
        String name = AppConstants.SENSORY_MODEL_PATH;
        File file = new File(AppConstants.appDir + fileName);
        if (file.exists()) {
            name = AppConstants.appDir;
        }
        return name + fileName;
    }

    /**
     * The custom phrase checks only the model output in the app directory; any other type checks
     * the anti-speaker file, which is found if it exists in either location. A null type throws
     * NullPointerException.
     */
    public static boolean isUserDataAvailableForTrigger(Context context, String voiceTriggerType) {
        File f;
        if (voiceTriggerType.equals("customphrase")) {
            f = new File(AppConstants.appDir + DspConstants.MODEL_OUT_NAME);
        } else {
            f = new File(getFixedTriggerAntiSpeakerData(context));
            Log.d(TAG, "training files present for fixed trigger: " + f.exists());
        }
        return f.exists();
    }

    public static String getFixedTriggerAntiSpeakerData(Context context) {
        return getSensoryFilePath(getFixedTriggerAntiSpeakerDataFileName(context));
    }

    public static String getFixedTriggerAntiSpeakerDataFileName(Context context) {
        return context.getResources().getString(R.string.hello_moto_anti_speaker);
    }

    public static boolean isResetDSPRequired(Context context) {
        // A reset is needed when the device name contains an entry of R.array.reset_dsp.
        boolean isResetNeeded = false;
        String deviceName = Build.DEVICE;
        Log.d(TAG, "deviceName: " + deviceName);
        // Matching is by substring and stops at the first hit; an empty device name never matches,
        // while an empty array entry matches any non-empty name.
        String[] resetDsp = context.getResources().getStringArray(R.array.reset_dsp);
        for (String dsp : resetDsp) {
            if (!TextUtils.isEmpty(deviceName) && deviceName.contains(dsp)) {
                Log.d(TAG, "deviceName: " + deviceName + " contains " + dsp);
                isResetNeeded = true;
                break;
            }
        }
        Log.i(TAG, "isResetDSPRequired: " + isResetNeeded);
        return isResetNeeded;
    }

    /**
     * Same test as the custom phrase branch of isUserDataAvailableForTrigger.
     */
    public static boolean isVoiceTriggerEnabled(Context context){
        return isUserDataAvailableForTrigger(context, "customphrase");
    }

    /**
     * SystemProperties is reached by reflection; get is static, so the receiver passed to invoke
     * is ignored.
     */
    public static String systemGetProperty(String property, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method method =
                    c.getDeclaredMethod("get", new Class[]{String.class, String.class});
            value = (String) method.invoke(c, new Object[]{property, defaultValue});
        } catch (IllegalArgumentException iae) {
            throw iae;
        } catch (Exception e) {
            Log.e(TAG, "Failed to get system property, " + property);
        }

        return value;
    }
}
