/*
 * Recursively sets the clickable and enabled state on every descendant of a ViewGroup, but never
 * on the group itself.
 */
package com.motorola.motoaudio.core.extensions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupExtensionsKt {
    public static final void setChildrenClickable(ViewGroup group, boolean flag) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        for (Iterator<View> iterator = ViewGroupKt.getChildren(group).iterator(); iterator.hasNext();) {
            View child = iterator.next();
            // TextViews, including subclasses such as Button, keep their clickable state and only
            // have their enabled state changed.
            if (!(child instanceof TextView)) {
                child.setClickable(flag);
            }
            child.setEnabled(flag);
            if (child instanceof ViewGroup) {
                setChildrenClickable((ViewGroup) child, flag);
            }
        }
    }
}
