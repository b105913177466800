/*
 * Binds a tooltip layout to a ProfileSettingsViewModel and keeps its views in step with the model.
 * The constructor collects six views through mapBindings. Setters and onFieldChange only set bits
 * in mDirtyFlags and request a rebind. executeBindings then reads the app theme string and the
 * tooltip current/count LiveData values and pushes them into the views through
 * ViewBindingForAppThemeKt adapters, running only the blocks whose mask meets the pending bits.
 * Four observation slots are used: 0 appTheme, 1 tooltipsCount, 2 the model itself, 3
 * tooltipCurrent. A click on tooltipBassBoostGotIt travels through mCallback into
 * _internalCallbackOnClick, which forwards it to the model.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

/**
 * Implementing the Listener interface lets the one OnClickListener held in mCallback call back
 * into _internalCallbackOnClick with source id 1.
 */
public class TooltipLayoutBassBoostBindingImpl extends TooltipLayoutBassBoostBinding implements com.motorola.motoaudio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all six views from
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * One listener instance for the whole binding; executeBindings attaches it once, on the pass
     * that sees flag 0x10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public TooltipLayoutBassBoostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the array mapBindings fills; the private constructor's casts by index
        // must match that layout's view order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TooltipLayoutBassBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observation slots, matching localFieldId 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views are mapped, so the markers mapBindings matched on no
        // longer remain on the views.
        this.bassBoostTooltipLayout.setTag(null);
        // Index 2 is held only here as mboundView2; executeBindings gives it the tooltip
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
        // Called last, so that every view field and mCallback exist before the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by flag 4 alone. That
                // still hits every mask in executeBindings (0x10 & 0x1f, 0x1e, 0x15 and 0x10 are
                // all nonzero), so a full bind follows, including the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observed change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted and routed to setProfileViewModel; any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (7 == variableId) {
            setProfileViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ProfileViewModel) {
        // Observing the new model in slot 2 replaces the observer on any previous model, so
        // onChangeProfileViewModel reacts to the current one only.
        updateRegistration(2, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0x1e and 0x15, so the next bind re-reads the tooltip LiveData
            // and the theme from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used when the object was registered; an unknown slot
        // returns false and causes no rebind.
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
        // Only fieldId 0, a change of the observed object as a whole, sets a bit; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelTooltipsCount(androidx.lifecycle.LiveData<java.lang.Integer> ProfileViewModelTooltipsCount, int fieldId) {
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
            // The bits are read and cleared under the same lock the setters use. A change arriving
            // during this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or its LiveData are null: both counters become 0 and
        // the theme string stays null.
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


            // 0x1e covers tooltipsCount, the model, tooltipCurrent and flag 4. A change of
            // appTheme alone (0x1 & 0x1e = 0) skips re-reading the tooltip values.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.tooltipsCount
                        ProfileViewModelTooltipsCount = profileViewModel.getTooltipsCount();
                        // read profileViewModel.getTooltipCurrent()
                        ProfileViewModelTooltipCurrent = profileViewModel.getTooltipCurrent();
                    }

                    // Registration also runs with null, which drops the old slot 1 and 3 observers
                    // once the model is gone, so stale LiveData stop marking this binding dirty.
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


                    // safeUnbox turns a null Integer into 0, so a LiveData without a value yet
                    // yields current 0 and count 0.
                    countLocal = androidx.databinding.ViewDataBinding.safeUnbox(ProfileViewModelTooltipsCountGetValue);
                    currentLocal = androidx.databinding.ViewDataBinding.safeUnbox(ProfileViewModelTooltipCurrentGetValue);
            }

            // 0x15 covers appTheme, the model and flag 4. A tooltip counter change alone, such as
            // 0x2 & 0x15 = 0, leaves the theme untouched.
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
        // This uses the same mask as the read step above, so valueLocal is always freshly read
        // whenever it is applied here.
        if ((dirtyFlags & 0x15L) != 0) {

            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mboundView2, valueLocal, 0, getColorFromResource(mboundView2, R.color.profile_settings_tutorial_tooltip_background_v4), null, null, null, null, null, null, null, null, null, null);
            // The arrow gets the same background color resource as the container in mboundView2.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.tooltipArrowDown, valueLocal, null, null, 0, 0, 0, 0, 0, getColorFromResource(tooltipArrowDown, R.color.profile_settings_tutorial_tooltip_background_v4), 0, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipBassBoostGotIt, valueLocal, 0, getColorFromResource(tooltipBassBoostGotIt, R.color.profile_settings_tutorial_tooltip_gotit_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.showForAppThemeV4(this.tooltipProgress, valueLocal);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipProgress, valueLocal, 0, getColorFromResource(tooltipProgress, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipTextView, valueLocal, 0, getColorFromResource(tooltipTextView, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // Only flag 4, set by invalidateAll, attaches the listener. The model is read at click
        // time, so swapping models needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tooltipBassBoostGotIt.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Current is passed before count; before any model is set, both are 0.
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



        // The model is read into a local once, so the null check and the call see the same object.
        // A click while no model is set does nothing, and sourceId is not checked because only id
        // 1 is ever created.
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
