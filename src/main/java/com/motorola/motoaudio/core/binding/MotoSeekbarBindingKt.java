/*
 * Two-way binding between a double in the model and a MotoSeekBar's integer progress, scaled by
 * 100. The bar's change callback prompts the binding to read the value back through
 * getProgressValue. The setter writes only when the value differs and the bar is not pressed.
 */
package com.motorola.motoaudio.core.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.motorola.motoaudio.ui.custom.MotoSeekBar;

public final class MotoSeekbarBindingKt {
    /**
     * Scale between model and view: progress 45 reads back as 0.45, and 0.45 is written as 45.
     */
    private static final double RANGE_MAX_VALUE_DOUBLE = ((double) 100);

    @BindingAdapter({"progressAttrChanged"})
    public static final void setProgressListener(MotoSeekBar motoSeekBar, InverseBindingListener attrChange) {
        motoSeekBar.setOnProgressChangeListener(new MotoSeekBar.OnProgressListener() {
            @Override
            public void onValueChanged() {
                attrChange.onChange();
            }
        });
    }

    @InverseBindingAdapter(attribute = "progress")
    public static final double getProgressValue(MotoSeekBar motoSeekBar) {
        return ((double) motoSeekBar.getProgress()) / RANGE_MAX_VALUE_DOUBLE;
    }

    @BindingAdapter({"progress"})
    public static final void setProgressValue(MotoSeekBar motoSeekBar, double value) {
        // Rounded to the nearest step, so 0.29 gives 29, although 0.29 * 100 is slightly below 29
        // in double.
        int progressValue = (int) Math.round(RANGE_MAX_VALUE_DOUBLE * value);
        // Skipping equal values avoids redundant writes. Skipping while pressed keeps the bound
        // model from moving the thumb under the user's finger during a drag.
        if (motoSeekBar.getProgress() != progressValue && !motoSeekBar.isPressed()) {
            motoSeekBar.setProgress(progressValue);
        }
    }

    @BindingAdapter({"userEventListener"})
    public static final void setUserChangeListener(MotoSeekBar motoSeekBar, MotoSeekBar.OnUserChangeListener value) {
        motoSeekBar.setOnUserChangeListener(value);
    }
}
