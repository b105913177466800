/*
 * Resizes a gradient drawable in place and sets its gradient radius from the new width.
 */
package com.motorola.motoaudio.ui.usecase;

import android.graphics.drawable.GradientDrawable;

public final class AdjustSurfaceGradientUseCase {
    public final void invoke(GradientDrawable gradientDrawable, int width, int height) {
        if (gradientDrawable != null) {
            gradientDrawable.mutate();
            gradientDrawable.setSize(width, height);
            gradientDrawable.mutate();
            // The radius is width times √2, so a width of 100 gives about 141.4, the diagonal of a
            // 100-sided square.
            gradientDrawable.setGradientRadius(((float) width) * ((float) Math.sqrt(2.0d)));
        }
    }
}
