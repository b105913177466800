/*
 * Names five preset keys as string constants (flat, manual, bass boost, vocal boost, brilliant
 * treble) that callers use as plain strings; the class keeps no state.
 */
package com.motorola.motoaudio.ui.custom;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class GeqPreset {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final String FLAT_PRESET = "flat";

    @NotNull
    public static final String MANUAL_PRESET = "manual";

    @NotNull
    public static final String BASS_PRESET = "bass_boost";

    @NotNull
    public static final String VOCAL_BOOST_PRESET = "vocal_boost";

    @NotNull
    public static final String BRILLIANT_TREBLE_PRESET = "brilliant_treble";


    /**
     * Holds no state; the constructor taking DefaultConstructorMarker only delegates to the
     * private one.
     */
    public static final class Companion  {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
