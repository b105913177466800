/*
 * Binds five equalizer preset rows to a ProfileSettingsViewModel, where each row is a container
 * holding a radio button and a label. The view model, its app theme LiveData and its graphic
 * equalizer preset LiveData are observed as local fields 0, 1 and 2. A change to any of them sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then reads the bits and redoes only
 * the affected work: theme styling, checked state from the preset string and, on a full
 * invalidation, click listeners. Each row or radio click comes back through
 * _internalCallbackOnClick and calls onSelectGeqPreset with that row's preset string.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt;
import com.motorola.motoaudio.core.binding.ViewBindingKt;
import com.motorola.motoaudio.core.livedata.AppThemeLiveData;
import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;
import com.motorola.motoaudio.generated.callback.OnClickListener;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;

/**
 * Implements OnClickListener.Listener so that each listener built in the constructor can route its
 * clicks back to _internalCallbackOnClick under its own source id.
 */
public class MotoEqualizerPresetsBindingImpl extends MotoEqualizerPresetsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These row containers have no public field, and each one gets its own listener, so tapping
     * anywhere on a row selects the same preset as tapping its radio.
     */
    @NonNull
    private final ConstraintLayout mboundView10;
    /**
     * Each listener is built once in the constructor with a fixed source id (mCallback27 carries
     * 7, for example) and is attached only when bit 8 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback27;
    @NonNull
    private final ConstraintLayout mboundView13;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback25;
    @NonNull
    private final ConstraintLayout mboundView4;
    @Nullable
    private final View.OnClickListener mCallback21;
    @NonNull
    private final ConstraintLayout mboundView7;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback22;
    /**
     * Bit 1 is the view model, bit 2 the app theme, bit 4 the preset and bit 8 a full rebind that
     * includes listeners. The flags are read and written only under this object's lock.
     */
    private long mDirtyFlags;

    static {
        // With both null there are no included layouts and no views found by id alone, so every
        // one of the 16 views is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MotoEqualizerPresetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the inflated layout's views into an array of 16 slots, indices 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private MotoEqualizerPresetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields that may be observed. The array indices pair each
        // public field with its view: for example, index 8 is bassBoostRadio and index 9 is its
        // label.
        super(bindingComponent, root, 3, (TextView) bindings[9], (RadioButton) bindings[8], (TextView) bindings[6], (RadioButton) bindings[5], (TextView) bindings[15], (RadioButton) bindings[14], (ConstraintLayout) bindings[1], (TextView) bindings[3], (RadioButton) bindings[2], (TextView) bindings[12], (RadioButton) bindings[11]);
        this.mDirtyFlags = -1;
        // mapBindings found each view through its tag, and that tag is cleared now that the view
        // is held in a field.
        this.bassBoostLabel.setTag((Object) null);
        this.bassBoostRadio.setTag((Object) null);
        this.brilliantTrebleLabel.setTag((Object) null);
        this.brilliantTrebleRadio.setTag((Object) null);
        this.flatLabel.setTag((Object) null);
        this.flatRadio.setTag((Object) null);
        this.geqPresetsList.setTag((Object) null);
        this.manualLabel.setTag((Object) null);
        this.manualRadio.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView13 = (ConstraintLayout) bindings[13];
        this.mboundView13.setTag((Object) null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.vocalBoostLabel.setTag((Object) null);
        this.vocalBoostRadio.setTag((Object) null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Source ids 1 to 10 come in pairs per preset. Odd ids go to row containers (id 1 to
        // geqPresetsList) and even ids go to radios, as wired in executeBindings.
        this.mCallback27 = new OnClickListener(this, 7);
        this.mCallback23 = new OnClickListener(this, 3);
        this.mCallback30 = new OnClickListener(this, 10);
        this.mCallback28 = new OnClickListener(this, 8);
        this.mCallback24 = new OnClickListener(this, 4);
        this.mCallback25 = new OnClickListener(this, 5);
        this.mCallback21 = new OnClickListener(this, 1);
        this.mCallback29 = new OnClickListener(this, 9);
        this.mCallback26 = new OnClickListener(this, 6);
        this.mCallback22 = new OnClickListener(this, 2);
        // Must come last: it replaces the -1 set above with 8 and requests the first bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, but it lies inside both the 0xb and 0xd masks. executeBindings
            // therefore still reads theme and preset, and also attaches the listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 7, the profile view model, is accepted. Any other id returns false and
     * changes nothing, while a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            setProfileViewModel((ProfileSettingsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setProfileViewModel(@Nullable ProfileSettingsViewModel ProfileViewModel) {
        // Registers the view model as local field 0 so its notifications reach onFieldChange. A
        // new model takes over slot 0.
        updateRegistration(0, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id 7 as setVariable, then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot: 0 is the view model, 1 the app theme LiveData and 2 the
     * preset LiveData. Any other slot returns false, so no rebind is requested.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeProfileViewModelGraphicEqualizerPreset((MutableLiveData) object, fieldId);
            }
            return onChangeProfileViewModelAppTheme((AppThemeLiveData) object, fieldId);
        }
        return onChangeProfileViewModel((ProfileSettingsViewModel) object, fieldId);
    }

    private boolean onChangeProfileViewModel(ProfileSettingsViewModel ProfileViewModel, int fieldId) {
        // Only fieldId 0 marks bit 1; notifications carrying any other property id return false
        // and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2 so the next pass restyles labels and radios for the new theme value.
     */
    private boolean onChangeProfileViewModelAppTheme(AppThemeLiveData ProfileViewModelAppTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4 so the next pass rechecks the radios against the new preset string.
     */
    private boolean onChangeProfileViewModelGraphicEqualizerPreset(MutableLiveData<String> ProfileViewModelGraphicEqualizerPreset, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change flagged while this pass runs sets a
        // fresh bit and gets its own later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileSettingsViewModel profileViewModel = this.mProfileViewModel;
        String appThemeValue = null;
        boolean manualChecked = false;
        boolean bassBoostChecked = false;
        boolean flatChecked = false;
        boolean brilliantTrebleChecked = false;
        boolean vocalBoostChecked = false;
        // 0xf covers every bit, 0xb is view model, theme or full rebind, and 0xd is view model,
        // preset or full rebind. For example, a preset-only change gives flags 4: 4 & 0xb is 0, so
        // theme styling is skipped, while 4 & 0xd is 4, so the radios are rechecked.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                SharedPreferencesLiveData appTheme = null;
                if (profileViewModel != null) {
                    appTheme = profileViewModel.getAppTheme();
                }
                // Registers slot 1 to the current model's theme LiveData on each pass, so swapping
                // models moves the observation. With no model, null is registered and
                // appThemeValue stays null.
                updateLiveDataRegistration(1, appTheme);
                if (appTheme != null) {
                    appThemeValue = (String) appTheme.getValue();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData graphicEqualizerPreset = null;
                if (profileViewModel != null) {
                    graphicEqualizerPreset = profileViewModel.getGraphicEqualizerPreset();
                }
                updateLiveDataRegistration(2, graphicEqualizerPreset);
                String presetValue = null;
                if (graphicEqualizerPreset != null) {
                    presetValue = (String) graphicEqualizerPreset.getValue();
                }
                // Comparing from the constant side means a null preset, or any string other than
                // these five, leaves every radio unchecked. At most one of the five can be true.
                manualChecked = "manual".equals(presetValue);
                bassBoostChecked = "bass_boost".equals(presetValue);
                flatChecked = "flat".equals(presetValue);
                brilliantTrebleChecked = "brilliant_treble".equals(presetValue);
                vocalBoostChecked = "vocal_boost".equals(presetValue);
            }
        }
        // Styles each label with the preset text color and a text size read from resources. Each
        // radio is tinted with both checkbox colors, and every call is passed appThemeValue.
        if ((dirtyFlags & 0xbL) != 0) {
            TextView bassBoostLabel = this.bassBoostLabel;
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(bassBoostLabel, appThemeValue, 0, ViewDataBinding.getColorFromResource(bassBoostLabel, R.color.geq_preset_text_color_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, Float.valueOf(this.bassBoostLabel.getResources().getDimension(R.dimen.geq_preset_text_size_v4)), null);
            RadioButton bassBoostRadio = this.bassBoostRadio;
            ViewBindingForAppThemeKt.setButtonTintForTheme(bassBoostRadio, appThemeValue, ViewDataBinding.getColorFromResource(bassBoostRadio, R.color.profile_item_checkbox_color), ViewDataBinding.getColorFromResource(this.bassBoostRadio, R.color.profile_item_checkbox_color_v4));
            TextView brilliantTrebleLabel = this.brilliantTrebleLabel;
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(brilliantTrebleLabel, appThemeValue, 0, ViewDataBinding.getColorFromResource(brilliantTrebleLabel, R.color.geq_preset_text_color_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, Float.valueOf(this.brilliantTrebleLabel.getResources().getDimension(R.dimen.geq_preset_text_size_v4)), null);
            RadioButton brilliantTrebleRadio = this.brilliantTrebleRadio;
            ViewBindingForAppThemeKt.setButtonTintForTheme(brilliantTrebleRadio, appThemeValue, ViewDataBinding.getColorFromResource(brilliantTrebleRadio, R.color.profile_item_checkbox_color), ViewDataBinding.getColorFromResource(this.brilliantTrebleRadio, R.color.profile_item_checkbox_color_v4));
            TextView flatLabel = this.flatLabel;
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(flatLabel, appThemeValue, 0, ViewDataBinding.getColorFromResource(flatLabel, R.color.geq_preset_text_color_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, Float.valueOf(this.flatLabel.getResources().getDimension(R.dimen.geq_preset_text_size_v4)), null);
            RadioButton flatRadio = this.flatRadio;
            ViewBindingForAppThemeKt.setButtonTintForTheme(flatRadio, appThemeValue, ViewDataBinding.getColorFromResource(flatRadio, R.color.profile_item_checkbox_color), ViewDataBinding.getColorFromResource(this.flatRadio, R.color.profile_item_checkbox_color_v4));
            TextView manualLabel = this.manualLabel;
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(manualLabel, appThemeValue, 0, ViewDataBinding.getColorFromResource(manualLabel, R.color.geq_preset_text_color_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, Float.valueOf(this.manualLabel.getResources().getDimension(R.dimen.geq_preset_text_size_v4)), null);
            RadioButton manualRadio = this.manualRadio;
            ViewBindingForAppThemeKt.setButtonTintForTheme(manualRadio, appThemeValue, ViewDataBinding.getColorFromResource(manualRadio, R.color.profile_item_checkbox_color), ViewDataBinding.getColorFromResource(this.manualRadio, R.color.profile_item_checkbox_color_v4));
            TextView vocalBoostLabel = this.vocalBoostLabel;
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(vocalBoostLabel, appThemeValue, 0, ViewDataBinding.getColorFromResource(vocalBoostLabel, R.color.geq_preset_text_color_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, Float.valueOf(this.vocalBoostLabel.getResources().getDimension(R.dimen.geq_preset_text_size_v4)), null);
            RadioButton vocalBoostRadio = this.vocalBoostRadio;
            ViewBindingForAppThemeKt.setButtonTintForTheme(vocalBoostRadio, appThemeValue, ViewDataBinding.getColorFromResource(vocalBoostRadio, R.color.profile_item_checkbox_color), ViewDataBinding.getColorFromResource(this.vocalBoostRadio, R.color.profile_item_checkbox_color_v4));
        }
        // Also runs when the preset is null, which pushes false to all five radios.
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.bassBoostRadio, bassBoostChecked);
            CompoundButtonBindingAdapter.setChecked(this.brilliantTrebleRadio, brilliantTrebleChecked);
            CompoundButtonBindingAdapter.setChecked(this.flatRadio, flatChecked);
            CompoundButtonBindingAdapter.setChecked(this.manualRadio, manualChecked);
            CompoundButtonBindingAdapter.setChecked(this.vocalBoostRadio, vocalBoostChecked);
        }
        // Listeners are attached only on a full invalidation, since they are final and later
        // passes have nothing new to attach. setVisibleOrGone is given false for geqPresetsList in
        // this same pass.
        if ((dirtyFlags & 8L) != 0) {
            this.bassBoostRadio.setOnClickListener(this.mCallback26);
            this.brilliantTrebleRadio.setOnClickListener(this.mCallback24);
            this.flatRadio.setOnClickListener(this.mCallback30);
            this.geqPresetsList.setOnClickListener(this.mCallback21);
            ViewBindingKt.setVisibleOrGone(this.geqPresetsList, false);
            this.manualRadio.setOnClickListener(this.mCallback22);
            this.mboundView10.setOnClickListener(this.mCallback27);
            this.mboundView13.setOnClickListener(this.mCallback29);
            this.mboundView4.setOnClickListener(this.mCallback23);
            this.mboundView7.setOnClickListener(this.mCallback25);
            this.vocalBoostRadio.setOnClickListener(this.mCallback28);
        }
    }

    /**
     * sourceId picks the preset: 1 and 2 give "manual", 3 and 4 "brilliant_treble", 5 and 6
     * "bass_boost", 7 and 8 "vocal_boost", and 9 and 10 "flat". A click with no view model set
     * does nothing, and unknown ids hit the default and return.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        int i = sourceId;
        boolean z = true;
        switch (i) {
            case 1:
                // The field is read once into a local, so the null check and the call use the same
                // reference even if setProfileViewModel runs in between.
                ProfileSettingsViewModel profileSettingsViewModel = this.mProfileViewModel;
                if (profileSettingsViewModel == null) {
                    z = false;
                }
                if (z) {
                    profileSettingsViewModel.onSelectGeqPreset("manual");
                    return;
                }
                return;
            case 2:
                ProfileSettingsViewModel profileSettingsViewModel2 = this.mProfileViewModel;
                if (profileSettingsViewModel2 == null) {
                    z = false;
                }
                if (z) {
                    profileSettingsViewModel2.onSelectGeqPreset("manual");
                    return;
                }
                return;
            case 3:
                ProfileSettingsViewModel profileSettingsViewModel3 = this.mProfileViewModel;
                if (profileSettingsViewModel3 == null) {
                    z = false;
                }
                if (z) {
                    profileSettingsViewModel3.onSelectGeqPreset("brilliant_treble");
                    return;
                }
                return;
            case 4:
                ProfileSettingsViewModel profileSettingsViewModel4 = this.mProfileViewModel;
                if (profileSettingsViewModel4 == null) {
                    z = false;
                }
                if (z) {
                    profileSettingsViewModel4.onSelectGeqPreset("brilliant_treble");
                    return;
                }
                return;
            case 5:
                ProfileSettingsViewModel profileSettingsViewModel5 = this.mProfileViewModel;
                if (profileSettingsViewModel5 == null) {
                    z = false;
                }
                if (z) {
                    profileSettingsViewModel5.onSelectGeqPreset("bass_boost");
                    return;
                }
                return;
            case 6:
                ProfileSettingsViewModel profileSettingsViewModel6 = this.mProfileViewModel;
                if (profileSettingsViewModel6 == null) {
                    z = false;
                }
                if (z) {
                    profileSettingsViewModel6.onSelectGeqPreset("bass_boost");
                    return;
                }
                return;
            case 7:
                ProfileSettingsViewModel profileSettingsViewModel7 = this.mProfileViewModel;
                if (profileSettingsViewModel7 == null) {
                    z = false;
                }
                if (z) {
                    profileSettingsViewModel7.onSelectGeqPreset("vocal_boost");
                    return;
                }
                return;
            case 8:
                ProfileSettingsViewModel profileSettingsViewModel8 = this.mProfileViewModel;
                if (profileSettingsViewModel8 == null) {
                    z = false;
                }
                if (z) {
                    profileSettingsViewModel8.onSelectGeqPreset("vocal_boost");
                    return;
                }
                return;
            case 9:
                ProfileSettingsViewModel profileSettingsViewModel9 = this.mProfileViewModel;
                if (profileSettingsViewModel9 == null) {
                    z = false;
                }
                if (z) {
                    profileSettingsViewModel9.onSelectGeqPreset("flat");
                    return;
                }
                return;
            case 10:
                ProfileSettingsViewModel profileSettingsViewModel10 = this.mProfileViewModel;
                if (profileSettingsViewModel10 == null) {
                    z = false;
                }
                if (z) {
                    profileSettingsViewModel10.onSelectGeqPreset("flat");
                    return;
                }
                return;
            default:
                return;
        }
    }
}
