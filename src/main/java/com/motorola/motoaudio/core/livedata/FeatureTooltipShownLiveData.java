/*
 * Binds one feature's tooltip-shown flag in SharedPreferences to the SharedPreferencesLiveData
 * base. The key is not fixed: PreferenceProvider derives it from featureName. The constructor, the
 * getter and the setter each derive it again, so all three must resolve to the same tag.
 */
package com.motorola.motoaudio.core.livedata;

import android.content.SharedPreferences;

import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;
import com.motorola.motoaudio.core.preference.PreferenceProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Listen to the tooltip-shown flag of a feature in SharedPreferences
 */
public final class FeatureTooltipShownLiveData extends SharedPreferencesLiveData<Boolean> {
    private final SharedPreferences sharedPreferences;
    /**
     * Kept so the tag can be recomputed on each read and write.
     */
    private final String featureName;

    public FeatureTooltipShownLiveData(SharedPreferences sharedPreferences, String featureName) {
        super(PreferenceProvider.Companion.getFeatureTooltipTag(featureName), sharedPreferences);
        this.sharedPreferences = sharedPreferences;
        this.featureName = featureName;
    }

    @NotNull
    @Override
    public Boolean getSharedPreferenceValue() {
        // Reads false until the flag for this feature has been stored.
        return sharedPreferences.getBoolean(PreferenceProvider.Companion.getFeatureTooltipTag(featureName), false);
    }

    @Override
    public void setSharedPreferenceValue(@NotNull Boolean z) {
        setSharedPreferenceValue(z.booleanValue());
    }

    public void setSharedPreferenceValue(boolean z) {
        sharedPreferences.edit().putBoolean(PreferenceProvider.Companion.getFeatureTooltipTag(featureName), z).apply();
    }
}
