/*
 * Tracks, for each (OM, SM) pair, which tag mask the current device orientation selects, and
 * reports changes to a listener. setOrientation runs updateTagMasks, which picks the first
 * in-range OrientationValues in each pair's vector. It then notifies the listener for every pair
 * whose enabled mask differs from its previous one. restoreOrientation sets every pair to 0 and
 * notifies in the same way, and both methods hold the object's lock. The tag mask map is built in
 * the constructor from the keys of the values map.
 */
package com.priteza.maxxutil.orientation;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.priteza.maxxutil.MaxxLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class MaxxOrientationHandler {

    /**
     * Entries that use angles are tested with x, y and z, and the others with degree. The loop
     * condition stops at the first hit, so earlier entries in a vector take priority over later
     * ones.
     */
    public void updateTagMasks(float x, float y, float z, int degree) {
        for (Pair<Integer, Integer> omsmPair :
                mOrientationValuesMap.keySet()) {

            Vector<OrientationValuesInterface> orientationValuesVector = mOrientationValuesMap.get(omsmPair);
            boolean hasTagMaskBeenSet = false;

            //check all tagMasks until a tagMask was found for matching orientationValues
            for (int i = 0; i < orientationValuesVector.size() && !hasTagMaskBeenSet; i++) {

                if (orientationValuesVector.elementAt(i).isAngleUsed()) {
                    hasTagMaskBeenSet = orientationValuesVector.elementAt(i).isInRange(x, y, z);
                } else {
                    hasTagMaskBeenSet = orientationValuesVector.elementAt(i).isInRange(degree);
                }

                if (hasTagMaskBeenSet) {
                    MaxxLogger.Debug("updateTagMasks OM " + omsmPair.first + " SM " + omsmPair.second + " enabled Tag " + orientationValuesVector.elementAt(i).getTagMask());
                    // Looks up the pair's OrientationTagMask, which initOrientationTagMaskMap
                    // creates for every key present at construction.
                    mOrientationTagMaskMap.get(omsmPair).setEnabledTagMask(orientationValuesVector.elementAt(i).getTagMask());
                }
            }
            if (!hasTagMaskBeenSet) {
                // The kept mask is set again, so it is not reported as a change once more.
                OrientationTagMask keptTagMask = mOrientationTagMaskMap.get(omsmPair);
                keptTagMask.setEnabledTagMask(keptTagMask.getEnabledTagMask());
            }
        }
    }

    public MaxxOrientationHandler(@NonNull MaxxOrientationTagMaskChangedListener orientationTagMaskChangedListener, Map<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> orientaionValuesMap) {
        mOrientationValuesMap = orientaionValuesMap;
        mOrientationUsageChangedListener = orientationTagMaskChangedListener;
        initOrientationTagMaskMap();
    }

    /**
     * Every pair starts with enabled mask 0. Calling this again replaces each pair's
     * OrientationTagMask with a fresh one.
     */
    public void initOrientationTagMaskMap() {

        for (Pair<Integer, Integer> omsmPair :
                mOrientationValuesMap.keySet()) {
            int om = omsmPair.first;
            int sm = omsmPair.second;
            OrientationTagMask omTagMask = new OrientationTagMask(om, sm, 0);

            mOrientationTagMaskMap.put(omsmPair, omTagMask);
        }
    }

    /**
     * Each pair is set to 0 and then passed to updateOrientationTagChanged, which calls the
     * listener only when the enabled mask differs from the previous one.
     */
    public void restoreOrientation() {
        synchronized (this) {
            for (OrientationTagMask orientationTagMask :
                    mOrientationTagMaskMap.values()) {
                orientationTagMask.setEnabledTagMask(0);
                updateOrientationTagChanged(orientationTagMask);
            }
        }
    }

    public void setOrientation(float x, float y, float z, int degree) {
        synchronized (this) {
            updateTagMasks(x, y, z, degree);

            for (OrientationTagMask orientationTagMask :
                    mOrientationTagMaskMap.values()) {
                updateOrientationTagChanged(orientationTagMask);
            }
        }
    }

    /**
     * Passes OM, SM, the previous mask and the new mask, in that order.
     */
    public void updateOrientationTagChanged(OrientationTagMask orientationTagMask) {
        if (orientationTagMask.getEnabledTagMask() != orientationTagMask.getPreviousEnabledTagMask()) {
            mOrientationUsageChangedListener.onOrientationTagMaskChanged(orientationTagMask.getOM(), orientationTagMask.getSM(),
                    orientationTagMask.getPreviousEnabledTagMask(), orientationTagMask.getEnabledTagMask());
        }
    }

    public MaxxOrientationTagMaskChangedListener mOrientationUsageChangedListener = null;
    public Map<Pair<Integer, Integer>, OrientationTagMask> mOrientationTagMaskMap = new HashMap<>();
    public Map<Pair<Integer, Integer>, Vector<OrientationValuesInterface>> mOrientationValuesMap;
}
