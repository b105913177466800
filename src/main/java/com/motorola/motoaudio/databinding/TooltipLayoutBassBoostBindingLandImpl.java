/*
 * Applies the same binding logic as TooltipLayoutBassBoostBindingImpl to the same five base-class
 * views plus a local container. The constructor maps six views and triggers a first full bind.
 * Setters and LiveData observers only mark bits in mDirtyFlags and request a rebind.
 * executeBindings reads the model's theme string and tooltip counters and hands them to
 * ViewBindingForAppThemeKt adapters, skipping blocks whose inputs did not change. Observation
 * slots are 0 appTheme, 1 tooltipsCount, 2 the model, 3 tooltipCurrent, and the got-it click is
 * forwarded to the model through mCallback.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

/**
 * As the Listener, this class receives clicks from the OnClickListener in mCallback, which was
 * built with source id 1.
 */
public class TooltipLayoutBassBoostBindingLandImpl extends TooltipLayoutBassBoostBinding implements com.motorola.motoaudio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no view is found by id only, so mapBindings relies on binding
        // tags for all six views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * A single listener object, attached to tooltipBassBoostGotIt only when executeBindings sees
     * flag 0x10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public TooltipLayoutBassBoostBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array; the index casts in the private constructor depend on
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TooltipLayoutBassBoostBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observation slots, the same count as the localFieldId cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags mapBindings used to locate each view are cleared once mapping is done.
        this.bassBoostTooltipLayout.setTag(null);
        // The container at index 2 is kept in this class as mboundView2 and receives the tooltip
        // background color.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tooltipArrowDown.setTag(null);
        this.tooltipBassBoostGotIt.setTag(null);
        this.tooltipProgress.setTag(null);
        this.tooltipTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 1);
        // This is the last step, so the views and mCallback are ready before the first bind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: earlier bits are dropped, but 0x10 meets every mask tested in
                // executeBindings, so everything is rebound and the click listener is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some input changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 goes to setProfileViewModel; for any other id the method reports false.
        if (7 == variableId) {
            setProfileViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ProfileViewModel) {
        // Registering in slot 2 moves observation from any earlier model to this one.
        updateRegistration(2, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // 0x4 & 0x1e and 0x4 & 0x15 are both nonzero, so tooltip counters and theme are both
            // re-read on the next bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch is by the slot number chosen at registration; unmatched slots return false, so
        // no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
            case 1 :
                return onChangeProfileViewModelTooltipsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeProfileViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) object, fieldId);
            case 3 :
                return onChangeProfileViewModelTooltipCurrent((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ProfileViewModelAppTheme, int fieldId) {
        // Only a whole-object change (fieldId 0) marks bit 0x1, and true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelTooltipsCount(androidx.lifecycle.LiveData<java.lang.Integer> ProfileViewModelTooltipsCount, int fieldId) {
        // Marks bit 0x2; through mask 0x1e this re-reads both counters and calls setTooltipCount.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModel(com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ProfileViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelTooltipCurrent(androidx.lifecycle.LiveData<java.lang.Integer> ProfileViewModelTooltipCurrent, int fieldId) {
        // Marks bit 0x8, which also reaches setTooltipCount through mask 0x1e.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one synchronized block, so a change arriving mid-bind
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model or no LiveData these defaults remain: 0 for both counters, null for the
        // theme.
        int countLocal = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ProfileViewModelTooltipsCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ProfileViewModelTooltipCurrent = null;
        java.lang.Integer ProfileViewModelTooltipsCountGetValue = null;
        int currentLocal = 0;
        java.lang.String valueLocal = null;
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData<java.lang.String> ProfileViewModelAppTheme = null;
        java.lang.Integer ProfileViewModelTooltipCurrentGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1e; for example, flags 0x1 (theme only) give 0 here, so the counters keep
            // their defaults and setTooltipCount below is skipped.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.tooltipsCount
                        ProfileViewModelTooltipsCount = profileViewModel.getTooltipsCount();
                        // read profileViewModel.getTooltipCurrent()
                        ProfileViewModelTooltipCurrent = profileViewModel.getTooltipCurrent();
                    }

                    // A null argument clears the observer in that slot, so LiveData from a former
                    // model no longer dirty this binding.
                    updateLiveDataRegistration(1, ProfileViewModelTooltipsCount);
                    updateLiveDataRegistration(3, ProfileViewModelTooltipCurrent);


                    if (ProfileViewModelTooltipsCount != null) {
                        // read profileViewModel.tooltipsCount.getValue()
                        ProfileViewModelTooltipsCountGetValue = ProfileViewModelTooltipsCount.getValue();
                    }
                    if (ProfileViewModelTooltipCurrent != null) {
                        // read profileViewModel.getTooltipCurrent().getValue()
                        ProfileViewModelTooltipCurrentGetValue = ProfileViewModelTooltipCurrent.getValue();
                    }


                    // Missing values unbox to 0, never throwing.
                    countLocal = androidx.databinding.ViewDataBinding.safeUnbox(ProfileViewModelTooltipsCountGetValue);
                    currentLocal = androidx.databinding.ViewDataBinding.safeUnbox(ProfileViewModelTooltipCurrentGetValue);
            }

            // Mask 0x15; a counter-only change such as 0x8 & 0x15 = 0 skips the theme read and the
            // color updates below.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.appTheme
                        ProfileViewModelAppTheme = profileViewModel.getAppTheme();
                    }
                    updateLiveDataRegistration(0, ProfileViewModelAppTheme);


                    if (ProfileViewModelAppTheme != null) {
                        // read profileViewModel.appTheme.value
                        valueLocal = ProfileViewModelAppTheme.getValue();
                    }
            }
        }
        // Matches the read mask above, so the theme adapters never run with a valueLocal that was
        // not read on this pass.
        if ((dirtyFlags & 0x15L) != 0) {

            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mboundView2, valueLocal, 0, getColorFromResource(mboundView2, R.color.profile_settings_tutorial_tooltip_background_v4), null, null, null, null, null, null, null, null, null, null);
            // The arrow shares the background color resource used for mboundView2.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.tooltipArrowDown, valueLocal, null, null, 0, 0, 0, 0, 0, getColorFromResource(tooltipArrowDown, R.color.profile_settings_tutorial_tooltip_background_v4), 0, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipBassBoostGotIt, valueLocal, 0, getColorFromResource(tooltipBassBoostGotIt, R.color.profile_settings_tutorial_tooltip_gotit_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.showForAppThemeV4(this.tooltipProgress, valueLocal);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipProgress, valueLocal, 0, getColorFromResource(tooltipProgress, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipTextView, valueLocal, 0, getColorFromResource(tooltipTextView, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // The listener is attached once, after invalidateAll; it looks up the current model on
        // each click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tooltipBassBoostGotIt.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // On a bind before any model is set, this receives current 0 and count 0.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTooltipCount(this.tooltipProgress, currentLocal, countLocal);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // profileViewModel != null
        boolean profileViewModelJavaLangObjectNull = false;
        // profileViewModel
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel = mProfileViewModel;



        // A single read of the field serves both the null test and the call. With no model set,
        // the click is dropped, and sourceId needs no check because only id 1 is created.
        profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
        if (profileViewModelJavaLangObjectNull) {




            profileViewModel.onTooltipGotItClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.appTheme
        flag 1 (0x2L): profileViewModel.tooltipsCount
        flag 2 (0x4L): profileViewModel
        flag 3 (0x8L): profileViewModel.getTooltipCurrent()
        flag 4 (0x10L): null
    flag mapping end*/
}
