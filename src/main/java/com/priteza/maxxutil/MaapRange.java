/*
 * Maps a parameter value between its native range [min, max] and the normalized range [0, 1],
 * clamping results and logging a warning when a value falls outside.
 */
package com.priteza.maxxutil;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

public class MaapRange {

    @SuppressWarnings("unused")
    public static final int OM_NONE = -1;
    private final int mMaap;
    private final double mMax;
    private final double mMin;

    public MaapRange(int maap, double min, double max) {
        mMaap = maap;
        mMin = min;
        mMax = max;
    }

    private double clamp(double value, double min, double max) {
        if (value > max) {
            printWarningValueOutOfRange(value);
            return max;
        }
        if (value < min) {
            printWarningValueOutOfRange(value);
            return min;
        }
        return value;
    }

    public double denormalize(double value) {
        double range = mMax - mMin;
        // Example with min -10 and max 10: 0.75 becomes 0.75*20-10 = 5, while 1.2 gives 14 and is
        // clamped to 10 with a warning.
        return clamp((value * range) + mMin, mMin, mMax);
    }

    public double normalize(double value) {
        // Example with min -10 and max 10: 5 becomes 15/20 = 0.75, while 15 gives 1.25 and is
        // clamped to 1.
        return clamp((value - mMin) / (mMax - mMin), 0, 1);
    }

    @SuppressLint("DefaultLocale")
    public void printWarningValueOutOfRange(double value) {
        // Logs the pre-clamp value together with this range's toString text.
        MaxxLogger.Warning(String.format("Value out of range, - value:%f, %s", value, this));
    }

    @SuppressLint("DefaultLocale")
    @NonNull
    @Override
    public String toString() {
        return String.format("MAAP:%d, min:%f, max:%f", this.mMaap, this.mMin, this.mMax);
    }

}
