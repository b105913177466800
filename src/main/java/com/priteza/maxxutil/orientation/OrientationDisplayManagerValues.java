/*
 * Holds a tag mask bound to one exact orientation value, matched by integer equality and never by
 * axis values.
 */
package com.priteza.maxxutil.orientation;

import com.priteza.maxxutil.MaxxLogger;

public class OrientationDisplayManagerValues implements OrientationValuesInterface {
    private int mTagMask;
    private int mOrientation;
    public OrientationDisplayManagerValues(int tagMask, int orientation) {
        mTagMask = tagMask;
        mOrientation = orientation;
    }

    @Override
    public int getTagMask() {
        return mTagMask;
    }

    @Override
    public boolean isAngleUsed() {
        // Selected by the orientation degree, which the handler passes only when no axes are used.
        return false;
    }

    @Override
    public boolean isInRange(float xValue, float yValue, float zValue) {
        // Always false, so selection by axis values never picks this entry.
        return false;
    }

    @Override
    public boolean isInRange(int orientation) {
        // Exact equality: an entry built with 90 matches 90 and not 89.
        return orientation == mOrientation;
    }

    @Override
    public void dump() {
        MaxxLogger.Debug("TagMask = " + mTagMask + " orientation = " + mOrientation);
    }
}
