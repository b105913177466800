/*
 * Static logging helpers over android.util.Log under one tag, filtered by the shared level in
 * mLogLevel, which starts at WAVES_LOG_ERROR. Debug, Info, Verbose and Warning log only when
 * mLogLevel is at or below their constant, so level 2 lets Info and Warning through but not Debug.
 * Both Error methods always log, adding a stack trace taken at the call. setLogLevel,
 * setLogLevelByConf and the broadcast receiver change the level.
 */
package com.priteza.maxxutil;

import android.util.Log;

public class MaxxLogger {
    private static String TAG = "MaxxLogger";

    /////////////////////////////////////////////////////////////////
    // Log constants
    public static final int WAVES_LOG_INVALID = -1;
    public static final int WAVES_LOG_VERBOSE = 0;
    public static final int WAVES_LOG_DEBUG = 1;
    public static final int WAVES_LOG_INFO = 2;
    public static final int WAVES_LOG_WARN = 3;
    public static final int WAVES_LOG_ERROR = 4;
    public static final String WAVES_LOG_JAVA = "WAVES_LOG_JAVA";

    private static int mLogLevel = WAVES_LOG_ERROR;

    public static final String SECTION_WAVES_LOG_TAG = "WavesLogTag";

    /**
     * Takes the frame at fixed depth 4. It names the caller only while getFunctionName is reached
     * directly from a one-level method such as Debug; an extra wrapper level would shift which
     * frame is named.
     */
    private static String getFunctionName() {
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();

        return sts[4].getClassName() + ":" + sts[4].getMethodName() + ": ";
    }

    public static void Debug(String message) {
        if (mLogLevel <= WAVES_LOG_DEBUG)
            Log.d(TAG, getFunctionName() + message);
    }

    public static void Error(Exception e) {
        Log.e(TAG, (Log.getStackTraceString(new Exception())).toString() + e.toString() + e.getLocalizedMessage());
        e.printStackTrace();
    }

    public static void Error(String message) {
        Log.e(TAG, (Log.getStackTraceString(new Exception())).toString() + message);
    }

    public static void Info(String message) {
        if (mLogLevel <= WAVES_LOG_INFO)
            Log.i(TAG, getFunctionName() + message);
    }

    public static void Verbose(String message) {
        if (mLogLevel <= WAVES_LOG_VERBOSE)
            Log.v(TAG, getFunctionName() + message);
    }

    public static void Warning(String message) {
        if (mLogLevel <= WAVES_LOG_WARN)
            Log.w(TAG, getFunctionName() + message);
    }

    public static final String WAVES_ACTION_LOG_LEVEL = "waves.action.loglevel";

    /**
     * Values outside 0 to 4, such as WAVES_LOG_INVALID, leave the level unchanged.
     */
    public static void setLogLevel(int loglevel) {
        if (loglevel < WAVES_LOG_VERBOSE || loglevel > WAVES_LOG_ERROR) {
            return;
        }

        mLogLevel = loglevel;
    }

    public static void setLogLevelByConf(MaxxConf maxxConf) {
        // Reads entry WAVES_LOG_JAVA of section WavesLogTag; a missing entry yields null and keeps
        // the current level.
        String tmpLogLevel = maxxConf.getValue(SECTION_WAVES_LOG_TAG, WAVES_LOG_JAVA, null);
        if (tmpLogLevel != null) {
            try {
                mLogLevel = Integer.valueOf(tmpLogLevel);
            } catch (Exception e) {
                // Keep the current level when the value is not a number
            }

        }

    }

}
