package com.motorola.motoaudio.checkin;

import androidx.annotation.Nullable;

import com.motorola.motoaudio.data.model.GeqPreset.Companion.GeqPresetType;

/**
 * Builds the per-profile check-in keys. Profiles are named as in CheckinEventHandler.profileChanged.
 */
public final class ProfileSettingsHelper {
    private static final String PROFILE_PLACEHOLDER = "[PROFILE]";

    private ProfileSettingsHelper() {
    }

    /** Fills [PROFILE] in template, e.g. "bas_[PROFILE]" and "movie" give "bas_movie". */
    @Nullable
    public static String getProfileSettingsKey(String template, String routeType) {
        String profileValue = getProfileValue(routeType);
        return profileValue != null ? template.replace(PROFILE_PLACEHOLDER, profileValue) : null;
    }

    /** The preset name for a known GEQ preset id, otherwise null. */
    @Nullable
    public static String getGeqPresetNameForId(String presetId) {
        for (GeqPresetType type : GeqPresetType.values()) {
            if (type.getPresetName().equals(presetId)) {
                return type.getPresetName();
            }
        }
        return null;
    }

    @Nullable
    private static String getProfileValue(String profileId) {
        if (profileId == null) {
            return null;
        }
        switch (profileId) {
            case "custom":
            case "game":
            case "movie":
            case "music":
            case "voice":
                return profileId;
            case "communication":
                return "communic";
            default:
                return null;
        }
    }
}
