/*
 * Replaces the window background with a ColorDrawable of color value 0, which has zero alpha, so
 * whatever lies behind the window shows through.
 */
package com.motorola.motoaudio.core.extensions;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class WindowExtensionsKt {
    public static final void setTransparentBackground(Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        window.setBackgroundDrawable(new ColorDrawable(0));
    }
}
