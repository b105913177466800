/*
 * Binding adapters for generic View state: visibility, elevation, the selected flag, and a
 * callback that runs after layout. The callback is wired as a global layout listener that runs it
 * while the view is visible. An attach-state listener removes both listeners once the view leaves
 * its window.
 */
package com.motorola.motoaudio.core.binding;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.BindingAdapter;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.utils.Logger;

public final class ViewBindingKt {
    @BindingAdapter({"visibleOrGone"})
    public static final void setVisibleOrGone(View view, boolean visible) {
        // GONE, so a hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter({"visibleOrInvisible"})
    public static final void visibleOrInvisible(View view, boolean visible) {
        // INVISIBLE, so a hidden view still keeps its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter({"elevateOnFocus"})
    public static final void setElevatedOnFocus(View view, boolean elevate) {
        float elevation;
        if (elevate) {
            elevation = view.getResources().getDimension(R.dimen.profile_settings_elevation_on_focus);
        } else {
            elevation = view.getResources().getDimension(R.dimen.profile_settings_elevation);
        }
        view.setElevation(elevation);
    }

    @BindingAdapter({"marqueeActive"})
    public static final void setMarqueeActive(View view, boolean marqueeActive) {
        view.setSelected(marqueeActive);
    }

    @BindingAdapter({"setSelected"})
    public static final void setViewSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter({"onGetVisibleListener"})
    public static final void setOnGetVisibleListener(View view, Runnable callback) {
        // The callback can run on every layout pass while the view is visible, not only the first
        // time it turns visible.
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = () -> notifyIfVisible(view, callback);
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "setOnGetVisibleListener");
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // Both listeners are removed once the view is detached from its window
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                String detachTag = Logger.getTag();
                if (Logger.INSTANCE.getLogLevel() <= 10) {
                    Log.d(detachTag, "setOnGetVisibleListener, onViewDetachedFromWindow: clearing listeners");
                }
                view.removeOnAttachStateChangeListener(this);
                // Removal matches by identity, which is why the same lambda instance created above
                // must be passed here.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
        });
    }

    private static final void notifyIfVisible(View view, Runnable callback) {
        // Only this view's own visibility flag is checked. The callback can still run when a
        // parent is hidden or the view is off screen.
        if (view.getVisibility() == View.VISIBLE) {
            callback.run();
        }
    }
}
