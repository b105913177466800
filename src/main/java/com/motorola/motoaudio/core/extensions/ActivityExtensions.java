/*
 * Static helpers that adjust an activity for display cutouts, and only on API levels below 33 when
 * HardwareUtils reports a waterfall display. In that case the window gets the cutout mode set
 * below and stops fitting system windows. Each direct child of the decor view then gets an inset
 * listener that turns system-bar insets into padding: on all four sides when the configuration
 * orientation is 2, otherwise on top and bottom only. The listener is chosen from the orientation
 * at call time, so a later rotation does not switch it by itself.
 */
package com.motorola.motoaudio.core.extensions;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;

import com.motorola.motoaudio.utils.HardwareUtils;
import com.motorola.motoaudio.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityExtensions {
    /**
     * Public entry to applyVerticalInsetsPadding with the (View, WindowInsets) shape of a
     * window-insets listener, so callers outside this class can install it.
     */
    public static WindowInsets applyVerticalInsets(View v, WindowInsets insets) {
        return ActivityExtensions.applyVerticalInsetsPadding(v, insets);
    }

    public static WindowInsets applyAllInsets(View v, WindowInsets insets) {
        return ActivityExtensions.applyAllInsetsPadding(v, insets);
    }

    /**
     * True only when the SDK is below 33 and the display is a waterfall display; on 33 and above,
     * && short-circuits and the hardware check is never run.
     */
    public static final boolean needsToAdjustDisplayCutoutMode(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return Build.VERSION.SDK_INT < 33 && HardwareUtils.INSTANCE.hasWaterfallDisplay();
    }

    public static final void setDisplayCutoutModeAlways(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        if (needsToAdjustDisplayCutoutMode(activity)) {
            Logger logger = Logger.INSTANCE;
            String tag = Logger.getTag();
            // The debug line is emitted only when the logger's level is 10 or lower.
            if (logger.getLogLevel() <= 10) {
                Log.d(tag, "setDisplayCutoutModeAlways");
            }
            int orientation = activity.getResources().getConfiguration().orientation;
            // Let the window extend into the cutout area on every edge
            activity.getWindow().getAttributes().layoutInDisplayCutoutMode = 3;
            Window window = activity.getWindow();
            // With decor fitting off, the system no longer pads the content for the bars, which is
            // why the listeners below add that padding themselves.
            window.setDecorFitsSystemWindows(false);
            View decorView = activity.getWindow().getDecorView();
            // If the decor view is not a ViewGroup, no listeners are installed, but the cutout
            // mode and decor-fitting changes above still take effect.
            ViewGroup shouldFillMainContent = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
            if (orientation == 2) {
                if (shouldFillMainContent != null) {
                    int childCount = shouldFillMainContent.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = shouldFillMainContent.getChildAt(i);
                        Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
                        // Only direct children get a listener; deeper descendants are left as they
                        // are.
                        childAt.setOnApplyWindowInsetsListener(ActivityExtensions::applyAllInsetsPadding);
                    }
                }
            } else if (shouldFillMainContent != null) {
                int childCount2 = shouldFillMainContent.getChildCount();
                for (int i2 = 0; i2 < childCount2; i2++) {
                    View childAt2 = shouldFillMainContent.getChildAt(i2);
                    Intrinsics.checkNotNullExpressionValue(childAt2, "getChildAt(index)");
                    childAt2.setOnApplyWindowInsetsListener(ActivityExtensions::applyVerticalInsetsPadding);
                }
            }
        }
    }

    /**
     * Replaces all four paddings with the system-bar insets. For example, insets of left 0, top
     * 24, right 48 and bottom 0 give padding (0, 24, 48, 0), and any padding set earlier is lost.
     * The insets are returned unconsumed, so dispatch continues to other views.
     */
    private static final WindowInsets applyAllInsetsPadding(View v, WindowInsets insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Insets systemBarsInsets = insets.getInsets(WindowInsets.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(systemBarsInsets, "insets.getInsets(WindowInsets.Type.systemBars())");
        v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
        return insets;
    }

    private static final WindowInsets applyVerticalInsetsPadding(View v, WindowInsets insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Insets systemBarsInsets = insets.getInsets(WindowInsets.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(systemBarsInsets, "insets.getInsets(WindowInsets.Type.systemBars())");
        // Keeps the view's current left and right padding and overwrites only top and bottom.
        v.setPadding(v.getPaddingLeft(), systemBarsInsets.top, v.getPaddingRight(), systemBarsInsets.bottom);
        return insets;
    }
}
