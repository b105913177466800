/*
 * Sets a profile screen's title from a profile id string. The same id-to-string mapping serves
 * both a Toolbar and a plain TextView, so the two layouts stay consistent.
 */
package com.motorola.motoaudio.core.binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;

import com.motorola.motoaudio.R;

public final class ToolbarBindingKt {
    /**
     * The five known ids map to their own title strings. Null or any other id gets the custom
     * title, so an unknown id never leaves the title blank.
     */
    private static final int getProfileTitleRes(String profileId) {
        if (profileId == null) {
            return R.string.profiles_settings_title_custom;
        }
        switch (profileId) {
            case "movie":
                return R.string.profiles_settings_title_movie;
            case "music":
                return R.string.profiles_settings_title_music;
            case "voice":
                return R.string.profiles_settings_title_voice;
            case "communication":
                return R.string.profiles_settings_title_communication;
            case "game":
                return R.string.profiles_settings_title_game;
            default:
                return R.string.profiles_settings_title_custom;
        }
    }

    @BindingAdapter({"profileToolbarTitle"})
    public static final void setToolbarProfileTitle(Toolbar toolbar, String profileId) {
        // setTitle with a resource id loads the string through the toolbar's context.
        toolbar.setTitle(getProfileTitleRes(profileId));
    }

    @BindingAdapter({"profileToolbarTitle"})
    public static final void setToolbarProfileTitle(TextView view, String profileId) {
        view.setText(getProfileTitleRes(profileId));
    }
}
