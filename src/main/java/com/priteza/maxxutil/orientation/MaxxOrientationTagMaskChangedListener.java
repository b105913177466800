/*
 * Callback that gets an (om, sm) pair with its previous and new enabled tag masks.
 */
package com.priteza.maxxutil.orientation;

public interface MaxxOrientationTagMaskChangedListener {
    void onOrientationTagMaskChanged(int om, int sm, int mPreviousEnabledTagMask, int mEnabledTagMask);
}
