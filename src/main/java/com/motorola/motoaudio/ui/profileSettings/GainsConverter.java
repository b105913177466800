/*
 * Converts graphic-equalizer gains between a float UI range and an integer library range by
 * straight linear interpolation, one band at a time or over a whole list. The factory builds a
 * converter with UI range -1..1 and library range -12..12, and returns a new instance on each
 * call. Library-to-UI conversion fills an array of boxed floats. UI-to-library conversion rounds
 * each result to the nearest integer and collects it into a list.
 */
package com.motorola.motoaudio.ui.profileSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GainsConverter {
    public static final Companion Companion = new Companion(null);
    /**
     * The four bounds are fixed at construction. Each mapping divides by max minus min, so equal
     * bounds would give NaN or infinity instead of a level.
     */
    private final float geqLibMaxGain;
    private final float geqLibMinGain;
    private final float geqUiMaxGain;
    private final float geqUiMinGain;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final GainsConverter getInstance() {
            return new GainsConverter(-1.0f, 1.0f, -12, 12, null);
        }
    }

    private GainsConverter(float geqUiMinGain, float geqUiMaxGain, int geqLibMinGain, int geqLibMaxGain) {
        this.geqUiMinGain = geqUiMinGain;
        this.geqUiMaxGain = geqUiMaxGain;
        this.geqLibMinGain = (float) geqLibMinGain;
        this.geqLibMaxGain = (float) geqLibMaxGain;
    }

    public GainsConverter(float geqUiMinGain, float geqUiMaxGain, int geqLibMinGain, int geqLibMaxGain, DefaultConstructorMarker marker) {
        this(geqUiMinGain, geqUiMaxGain, geqLibMinGain, geqLibMaxGain);
    }

    // Maps a library gain level onto the UI gain range.
    private final float libraryLevelToUiLevel(int libraryLevel) {
        float level = (float) libraryLevel;
        float libMinGain = this.geqLibMinGain;
        // Worked example with the factory ranges: library -6 gives fraction (-6+12)/24 = 0.25,
        // then 2*0.25 - 1 = -0.5 on the UI scale. Inputs outside -12..12 are not clamped.
        float fraction = (level - libMinGain) / (this.geqLibMaxGain - libMinGain);
        float uiMaxGain = this.geqUiMaxGain;
        float uiMinGain = this.geqUiMinGain;
        return (uiMaxGain - uiMinGain) * fraction + uiMinGain;
    }

    // Maps a UI gain level onto the library gain range.
    private final int uiLevelToLibraryLevel(float uiLevel) {
        float uiMinGain = this.geqUiMinGain;
        // Reverse example: UI 0.5 gives fraction 1.5/2 = 0.75, then 24*0.75 - 12 = 6. UI 1.5 would
        // give 18, since nothing clamps the result.
        float fraction = (uiLevel - uiMinGain) / (this.geqUiMaxGain - uiMinGain);
        float libMaxGain = this.geqLibMaxGain;
        float libMinGain = this.geqLibMinGain;
        // Rounded, since float error can put a whole step just below it (-4.9999995 for -5).
        return Math.round((libMaxGain - libMinGain) * fraction + libMinGain);
    }

    public final Float[] libraryLevelToUiLevel(List<Integer> list) {
        // A null list yields ten zero values. Otherwise the array has one slot per list entry,
        // filled in list order.
        Float[] valuesPerChannel = new Float[(list != null ? list.size() : 10)];
        Arrays.fill(valuesPerChannel, Float.valueOf(0.0f));
        if (list != null) {
            int index = 0;
            for (Object item : list) {
                int nextIndex = index + 1;
                // The index only goes negative after int overflow, which is reported as an error
                // rather than used as an array index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each entry is unboxed, so a null element throws here.
                valuesPerChannel[index] = Float.valueOf(libraryLevelToUiLevel(((Number) item).intValue()));
                index = nextIndex;
            }
        }
        return valuesPerChannel;
    }

    public final List<Integer> uiLevelToLibraryLevel(Float[] barValue) {
        Intrinsics.checkNotNullParameter(barValue, "barValue");
        ArrayList<Integer> libLevels = new ArrayList<>();
        // The output keeps the input's order and length. A null array element throws when it is
        // unboxed.
        for (Float floatValue : barValue) {
            libLevels.add(Integer.valueOf(uiLevelToLibraryLevel(floatValue.floatValue())));
        }
        return libLevels;
    }
}
