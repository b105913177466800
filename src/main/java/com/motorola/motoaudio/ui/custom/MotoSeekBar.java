/*
 * Seek bar that turns raw progress callbacks into two simpler notifications: a throttled
 * value-changed signal while the thumb moves, and, on release, a final value-changed plus a drag
 * signal when the last change came from the user. An anonymous listener holds the throttle time
 * and the from-user flag. It is installed when the view is attached and calls whichever of the two
 * callbacks have been set.
 */
package com.motorola.motoaudio.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class MotoSeekBar extends androidx.appcompat.widget.AppCompatSeekBar implements KoinComponent {
    /**
     * Minimum gap in milliseconds between two value-changed notifications during a drag.
     */
    private static final int IGNORE_INTERVAL = 50;
    private OnProgressListener progressListener;
    private OnUserChangeListener userDragListener;

    @NotNull
    private final SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public interface OnProgressListener  {
        void onValueChanged();
    }

    public interface OnUserChangeListener  {
        void onSeekbarDrag();
    }


    public static final class Companion  {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public MotoSeekBar(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        this.onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            // Wall-clock time of the last forwarded change; starting at 0 lets the first change
            // through.
            private long lastDragTime;
            private boolean eventFromUser;

            @Override
            public void onProgressChanged(@NotNull SeekBar bar, int progress, boolean fromUser) {
                // Recorded on every change, throttled ones included, so release knows whether the
                // latest movement was the user's.
                eventFromUser = fromUser;
                long currentTime = System.currentTimeMillis();
                // Example: changes at t, t+30 and t+60 ms are forwarded at t, dropped at t+30 (30
                // < 50) and forwarded at t+60.
                if (currentTime - lastDragTime >= IGNORE_INTERVAL) {
                    lastDragTime = currentTime;
                    if (null != progressListener) {
                        progressListener.onValueChanged();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(@Nullable SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(@Nullable SeekBar bar) {
                // Release re-sends value-changed, so a final position dropped by the throttle is
                // still reported.
                if (eventFromUser) {
                    if (null != progressListener) {
                        progressListener.onValueChanged();
                    }
                    if (null != userDragListener) {
                        userDragListener.onSeekbarDrag();
                    }
                }
            }
        };
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Installed on attach rather than in the constructor, so a listener set earlier through
        // setOnSeekBarChangeListener is replaced here.
        setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    @NotNull
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Each listener stays null until set, and each callback is skipped while its listener is null.
     */
    public final void setOnProgressChangeListener(@NotNull OnProgressListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        progressListener = listener;
    }

    public final void setOnUserChangeListener(@NotNull OnUserChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        userDragListener = listener;
    }
}
