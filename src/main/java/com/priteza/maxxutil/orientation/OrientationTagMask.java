/*
 * Holds an (om, sm) pair with its current enabled tag mask and the mask it replaced, so a change
 * can be reported.
 */
package com.priteza.maxxutil.orientation;

public class OrientationTagMask {
    private int mEnabledTagMask;
    /**
     * Stays 0 until the first setEnabledTagMask call.
     */
    private int mPreviousEnabledTagMask = 0;

    private int mOM;
    private int mSM;

    public OrientationTagMask(int om, int sm, int enabledTagMask) {
        mOM = om;
        mSM = sm;
        mEnabledTagMask = enabledTagMask;
    }

    public int getEnabledTagMask() {
        return mEnabledTagMask;
    }

    public int getOM() {
        return mOM;
    }

    public int getPreviousEnabledTagMask() {
        return mPreviousEnabledTagMask;
    }

    public int getSM() {
        return mSM;
    }

    /**
     * Each call moves the current mask to previous, even when the new value is the same: 0b01 then
     * set 0b11 gives previous 0b01 and current 0b11.
     */
    public void setEnabledTagMask(int enabledTagMask) {
        mPreviousEnabledTagMask = mEnabledTagMask;
        mEnabledTagMask = enabledTagMask;
    }

    @Override
    public String toString() {
        return " om = " + mOM + " sm = " + mSM + " mPreviousEnabledTagMask = " + mPreviousEnabledTagMask + " mEnabledTagMask = " + mEnabledTagMask;
    }
}
