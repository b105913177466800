/*
 * Builds the list of graphic-equalizer presets offered for a profile, each paired with the string
 * resource used to label it. A static map, filled once when the class loads, links each of five
 * preset types to a string resource. The public method first picks the preset types for the
 * profile id. It then looks up each type's preset name and label resource, keeping that order.
 */
package com.motorola.motoaudio.ui.profileSettings;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.data.model.GeqPreset.Companion.GeqPresetType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PresetsHelper {
    private static final HashMap<GeqPresetType, Integer> geqList = new HashMap<>();
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final ArrayList<GeqPresetType> getGeqPresetsForProfile(String profileId) {
            // Only the profile id "custom" puts the manual preset in fourth place. Every other id,
            // including unknown ones, gets the flat preset there.
            return Intrinsics.areEqual(profileId, "custom") ? CollectionsKt.arrayListOf(new GeqPresetType[]{GeqPresetType.BRILLIANT_TREBLE_PRESET, GeqPresetType.BASS_PRESET, GeqPresetType.VOCAL_BOOST_PRESET, GeqPresetType.MANUAL_PRESET}) : CollectionsKt.arrayListOf(new GeqPresetType[]{GeqPresetType.BRILLIANT_TREBLE_PRESET, GeqPresetType.BASS_PRESET, GeqPresetType.VOCAL_BOOST_PRESET, GeqPresetType.FLAT_PRESET});
        }

        private final int getGeqStringResource(GeqPresetType geqPresetType) {
            Integer res = (Integer) PresetsHelper.geqList.get(geqPresetType);
            // A type missing from the map falls back to the manual label rather than failing.
            return res == null ? R.string.manual : res.intValue();
        }

        public static final List<Pair<String, Integer>> getGeqPresetsList(String profileId) {
            Intrinsics.checkNotNullParameter(profileId, "profileId");
            ArrayList<GeqPresetType> geqPresetsForProfile = PresetsHelper.Companion.getGeqPresetsForProfile(profileId);
            // Sized to the preset count. The result keeps the type list's order, e.g. treble,
            // bass, vocal, flat for a non-custom profile.
            ArrayList<Pair<String, Integer>> presets = new ArrayList<>(geqPresetsForProfile.size());
            for (GeqPresetType type : geqPresetsForProfile) {
                presets.add(new Pair(type.getPresetName(), Integer.valueOf(PresetsHelper.Companion.getGeqStringResource(type))));
            }
            return presets;
        }
    }

    static {
        geqList.put(GeqPresetType.BRILLIANT_TREBLE_PRESET, Integer.valueOf(R.string.brilliant_treble));
        geqList.put(GeqPresetType.BASS_PRESET, Integer.valueOf(R.string.bass_boost));
        geqList.put(GeqPresetType.VOCAL_BOOST_PRESET, Integer.valueOf(R.string.vocal_boost));
        geqList.put(GeqPresetType.FLAT_PRESET, Integer.valueOf(R.string.flat_geq));
        geqList.put(GeqPresetType.MANUAL_PRESET, Integer.valueOf(R.string.manual));
    }
}
