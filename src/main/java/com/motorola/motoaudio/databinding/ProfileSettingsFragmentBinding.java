/*
 * Declares the binding for the profile settings screen. It has one public final field per view of
 * the profile_settings_fragment layout, covering the seek bars with their labels, the switches,
 * the equalizer views, the tooltips and the tutorial overlays, plus two @Bindable variables for
 * the fragment and its view model. The static inflate and bind methods build a concrete subclass
 * through ViewDataBinding, and that subclass fills the view fields through this constructor. The
 * variable setters are left abstract, so the subclass decides how a new value leads to a rebind.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.custom.GeqView;
import com.motorola.motoaudio.ui.custom.MotoSeekBar;
import com.motorola.motoaudio.ui.custom.TabView;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsFragment;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;

public abstract class ProfileSettingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView audioEffectsText;
    @NonNull
    public final MotoSeekBar bassSeekBar;
    @NonNull
    public final TextView bassTextView;
    @NonNull
    public final TextView boostDialogDescriptionTextView;
    @NonNull
    public final TextView boostDialogNoiseApiEnabled;
    @NonNull
    public final TextView boostDialogNoiseLevel;
    @NonNull
    public final TextView boostDialogNoiseThresholdLabel;
    @NonNull
    public final EditText boostDialogNoiseThresholdValue;
    @NonNull
    public final TextView boostDialogTextView;
    @NonNull
    public final SwitchCompat boostDialogTextViewSwitch;
    @NonNull
    public final MotoSeekBar dialogSeekBar;
    @NonNull
    public final TextView dialogTextView;
    @NonNull
    public final TabView geqCarousel;
    /**
     * Not a view but the binding of an included layout, so its own views are reached through this
     * object rather than through fields here.
     */
    @NonNull
    public final MotoEqualizerPresetsBinding geqSelection;
    @NonNull
    public final TextView geqText;
    @NonNull
    public final GeqView geqView;
    @Nullable
    public final Guideline guidelineGeqLeft;
    @Nullable
    public final Guideline guidelineGeqRight;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @Nullable
    public final NestedScrollView nestedScrollGeqView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final View profileSettingsContentBottomGap;
    @NonNull
    public final View profileSettingsDivisor;
    @NonNull
    public final View profileSettingsSectionDivisor;
    @Nullable
    public final View profileSettingsSectionDivisorTutorialOverlay;
    @NonNull
    public final MotoSeekBar reviveSeekBar;
    @NonNull
    public final TextView reviveTextView;
    @NonNull
    public final MotoSeekBar stereoSeekBar;
    @NonNull
    public final TextView stereoTextView;
    @NonNull
    public final RelativeLayout tooltipBassBoost;
    @NonNull
    public final RelativeLayout tooltipBoostDialog;
    @NonNull
    public final RelativeLayout tooltipDialog;
    @NonNull
    public final RelativeLayout tooltipGeq;
    @NonNull
    public final RelativeLayout tooltipPredefGeq;
    @NonNull
    public final RelativeLayout tooltipRevive;
    @NonNull
    public final RelativeLayout tooltipStereo;
    @NonNull
    public final RelativeLayout tooltipTrebleBoost;
    @NonNull
    public final RelativeLayout tooltipVolumeLeveler;
    @NonNull
    public final MotoSeekBar trebleSeekBar;
    @NonNull
    public final TextView trebleTextView;
    @Nullable
    public final View tutorialOverlayGeqLayout;
    @NonNull
    public final View tutorialOverlayLayout;
    @NonNull
    public final SwitchCompat volumeLevelerSwitch;
    @NonNull
    public final TextView volumeLevelerTextView;
    /**
     * Public and mutable: writing it directly stores the value without calling setFragment, so
     * whatever the subclass does on a change is skipped.
     */
    @Bindable
    public ProfileSettingsFragment mFragment;
    /**
     * The same rule as for mFragment applies here: setProfileViewModel, not a direct write, is the
     * path through which the subclass learns of a new value.
     */
    @Bindable
    public ProfileSettingsViewModel mProfileViewModel;

    /**
     * The concrete subclass supplies the views in exactly this order. Swapping two parameters of
     * the same type, such as two of the TextViews, would still compile but would wire the wrong
     * views to the fields.
     */
    public ProfileSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView audioEffectsText, MotoSeekBar bassSeekBar, TextView bassTextView, TextView boostDialogDescriptionTextView,
        TextView boostDialogNoiseApiEnabled, TextView boostDialogNoiseLevel,
        TextView boostDialogNoiseThresholdLabel, EditText boostDialogNoiseThresholdValue,
        TextView boostDialogTextView, SwitchCompat boostDialogTextViewSwitch, MotoSeekBar dialogSeekBar,
        TextView dialogTextView, TabView geqCarousel, MotoEqualizerPresetsBinding geqSelection, TextView geqText,
        GeqView geqView, Guideline guidelineGeqLeft, Guideline guidelineGeqRight,
        Guideline guidelineLeft, Guideline guidelineRight, NestedScrollView nestedScrollGeqView,
        NestedScrollView nestedScrollView, View profileSettingsContentBottomGap, View profileSettingsDivisor,
        View profileSettingsSectionDivisor, View profileSettingsSectionDivisorTutorialOverlay,
        MotoSeekBar reviveSeekBar, TextView reviveTextView, MotoSeekBar stereoSeekBar, TextView stereoTextView,
        RelativeLayout tooltipBassBoost, RelativeLayout tooltipBoostDialog, RelativeLayout tooltipDialog,
        RelativeLayout tooltipGeq, RelativeLayout tooltipPredefGeq, RelativeLayout tooltipRevive,
        RelativeLayout tooltipStereo, RelativeLayout tooltipTrebleBoost, RelativeLayout tooltipVolumeLeveler,
        MotoSeekBar trebleSeekBar, TextView trebleTextView, View tutorialOverlayGeqLayout,
        View tutorialOverlayLayout, SwitchCompat volumeLevelerSwitch, TextView volumeLevelerTextView) {
        // Runs before any field is assigned; the superclass keeps the root and sets up
        // _localFieldCount slots for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioEffectsText = audioEffectsText;
        this.bassSeekBar = bassSeekBar;
        this.bassTextView = bassTextView;
        this.boostDialogDescriptionTextView = boostDialogDescriptionTextView;
        this.boostDialogNoiseApiEnabled = boostDialogNoiseApiEnabled;
        this.boostDialogNoiseLevel = boostDialogNoiseLevel;
        this.boostDialogNoiseThresholdLabel = boostDialogNoiseThresholdLabel;
        this.boostDialogNoiseThresholdValue = boostDialogNoiseThresholdValue;
        this.boostDialogTextView = boostDialogTextView;
        this.boostDialogTextViewSwitch = boostDialogTextViewSwitch;
        this.dialogSeekBar = dialogSeekBar;
        this.dialogTextView = dialogTextView;
        this.geqCarousel = geqCarousel;
        this.geqSelection = geqSelection;
        this.geqText = geqText;
        this.geqView = geqView;
        this.guidelineGeqLeft = guidelineGeqLeft;
        this.guidelineGeqRight = guidelineGeqRight;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.nestedScrollGeqView = nestedScrollGeqView;
        this.nestedScrollView = nestedScrollView;
        this.profileSettingsContentBottomGap = profileSettingsContentBottomGap;
        this.profileSettingsDivisor = profileSettingsDivisor;
        this.profileSettingsSectionDivisor = profileSettingsSectionDivisor;
        this.profileSettingsSectionDivisorTutorialOverlay = profileSettingsSectionDivisorTutorialOverlay;
        this.reviveSeekBar = reviveSeekBar;
        this.reviveTextView = reviveTextView;
        this.stereoSeekBar = stereoSeekBar;
        this.stereoTextView = stereoTextView;
        this.tooltipBassBoost = tooltipBassBoost;
        this.tooltipBoostDialog = tooltipBoostDialog;
        this.tooltipDialog = tooltipDialog;
        this.tooltipGeq = tooltipGeq;
        this.tooltipPredefGeq = tooltipPredefGeq;
        this.tooltipRevive = tooltipRevive;
        this.tooltipStereo = tooltipStereo;
        this.tooltipTrebleBoost = tooltipTrebleBoost;
        this.tooltipVolumeLeveler = tooltipVolumeLeveler;
        this.trebleSeekBar = trebleSeekBar;
        this.trebleTextView = trebleTextView;
        this.tutorialOverlayGeqLayout = tutorialOverlayGeqLayout;
        this.tutorialOverlayLayout = tutorialOverlayLayout;
        this.volumeLevelerSwitch = volumeLevelerSwitch;
        this.volumeLevelerTextView = volumeLevelerTextView;
    }

    /**
     * Abstract, so storing the fragment and deciding whether to flag a rebind is up to the
     * subclass; getFragment only returns the stored field.
     */
    public abstract void setFragment(@Nullable ProfileSettingsFragment fragment);

    @Nullable
    public ProfileSettingsFragment getFragment() {
        return mFragment;
    }

    /**
     * getProfileViewModel returns mProfileViewModel, so an implementation that does not store the
     * value there would leave the getter returning the old model.
     */
    public abstract void setProfileViewModel(@Nullable ProfileSettingsViewModel profileViewModel);

    @Nullable
    public ProfileSettingsViewModel getProfileViewModel() {
        return mProfileViewModel;
    }

    /**
     * Uses the shared default component, then inflates without a parent through the component
     * overload below.
     */
    @NonNull
    public static ProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Default-component variant for inflating into a container; attachToRoot decides whether the
     * inflated root is added to root.
     */
    @NonNull
    public static ProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.profile_settings_fragment and returns its binding cast to
     * this type; component may be null.
     */
    @Deprecated
    @NonNull
    public static ProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileSettingsFragmentBinding>inflateInternal(inflater, R.layout.profile_settings_fragment, root, attachToRoot, component);
    }

    /**
     * Same as the overload above but with no parent and no attachment, so no layout params from a
     * parent are applied to the root.
     */
    @Deprecated
    @NonNull
    public static ProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProfileSettingsFragmentBinding>inflateInternal(inflater, R.layout.profile_settings_fragment, null, false, component);
    }

    public static ProfileSettingsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the superclass builds for view, and the result
        // is then cast to this type.
        return (ProfileSettingsFragmentBinding)bind(component, view, R.layout.profile_settings_fragment);
    }
}
