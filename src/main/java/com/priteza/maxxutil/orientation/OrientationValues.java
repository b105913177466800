/*
 * One tag-mask rule, matched by inclusive axis ranges or by an inclusive orientation range. The
 * orientation constructor fills the axis bounds with 999 and sets mIsAngleUsed false. The axis
 * constructor fills the orientation bounds with 999 and sets it true. isAngleUsed tells callers
 * which isInRange overload applies.
 */
package com.priteza.maxxutil.orientation;

import com.priteza.maxxutil.MaxxLogger;

public class OrientationValues implements OrientationValuesInterface {
    public int mMinX;
    public int mMaxX;
    public int mMinY;
    public int mMaxY;
    public int mMinZ;
    public int mMaxZ;
    public int mMinOrientation;
    public int mMaxOrientation;
    public int mTagMask;
    public boolean mIsAngleUsed;

    public OrientationValues(int tagMask, int minOrientation, int maxOrientation) {
        mTagMask = tagMask;
        // With min and max both 999, isInRange on axes is true only when every axis is exactly
        // 999.
        mMinX = 999;
        mMaxX = 999;
        mMinY = 999;
        mMaxY = 999;
        mMinZ = 999;
        mMaxZ = 999;
        mMinOrientation = minOrientation;
        mMaxOrientation = maxOrientation;
        mIsAngleUsed = false;
    }

    public OrientationValues(int tagMask, int minX, int maxX, int minY, int maxY, int minZ, int maxZ) {
        mTagMask = tagMask;
        mMinX = minX;
        mMaxX = maxX;
        mMinY = minY;
        mMaxY = maxY;
        mMinZ = minZ;
        mMaxZ = maxZ;
        // Both bounds are 999, so only the orientation 999 passes; MaxxSensorEventListener
        // produces only 0 to 359.
        mMinOrientation = 999;
        mMaxOrientation = 999;
        mIsAngleUsed = true;
    }

    @Override
    public int getTagMask() {
        return mTagMask;
    }

    @Override
    public boolean isAngleUsed() {
        return mIsAngleUsed;
    }

    @Override
    public boolean isInRange(float xValue, float yValue, float zValue) {
        // Inclusive on all three axes, with the int bounds widened to float: minX -30, maxX 30
        // accepts x = 30 but not 30.5.
        return (xValue <= mMaxX && mMinX <= xValue)
                && (yValue <= mMaxY && mMinY <= yValue)
                && (zValue <= mMaxZ && mMinZ <= zValue);
    }

    @Override
    public boolean isInRange(int orientation) {
        // Inclusive: min 45, max 135 accepts 45 through 135; a rule with min greater than max,
        // such as 315 to 45, matches nothing.
        return orientation <= mMaxOrientation && mMinOrientation <= orientation;
    }

    @Override
    public void dump() {
        // Logs only the bounds that the active matching mode uses.
        if (mIsAngleUsed) {
            MaxxLogger.Debug("TagMask = " + mTagMask + " minX = " + mMinX + " maxX = " + mMaxX
                    + " minY = " + mMinY + " maxY = " + mMaxY + " minZ = " + mMinZ + " maxZ = "
                    + mMaxZ);
        } else {
            MaxxLogger.Debug("TagMask = " + mTagMask + " minOrientation = " + mMinOrientation
                    + " maxOrientation = " + mMaxOrientation);
        }
    }
}
