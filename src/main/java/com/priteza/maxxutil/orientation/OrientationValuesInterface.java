/*
 * A tag-mask rule matched by axis values or by an orientation degree, chosen by isAngleUsed.
 */
package com.priteza.maxxutil.orientation;

public interface OrientationValuesInterface {
    public boolean isAngleUsed();
    public boolean isInRange(float xValue, float yValue, float zValue);
    public boolean isInRange(int orientation);
    public int getTagMask();
    void dump();
}
