/*
 * Keeps a treble-boost tooltip (arrow image, progress text, body text, "got it" text, inside two
 * constraint layouts) in step with a ProfileSettingsViewModel through androidx data binding.
 * Replacing the view model, or a change in any of its three observed LiveData values (app theme,
 * tooltip count, current tooltip), sets one bit in a dirty mask and requests a rebind.
 * executeBindings then takes and clears that mask under the instance lock and reruns only the view
 * groups whose bits are set. Theme bits restyle colours and visibility, count bits refresh the
 * progress text, and the full-invalidation bit attaches the click listener that forwards "got it"
 * taps to the view model.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt;
import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;

/**
 * Concrete binding that owns the dirty mask and the observer callbacks; the view fields and the
 * mProfileViewModel variable live in the parent class.
 */
public class TooltipLayoutTrebleBoostBindingImpl extends TooltipLayoutTrebleBoostBinding implements com.motorola.motoaudio.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings finds the six views through their binding tags alone, with no included
     * layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is looked up by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * One listener instance with callback id 1; a click calls back into _internalCallbackOnClick
     * on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mGotItCallback;
    // Instance values dirty flags
    private long sLocalFieldsDFlags = 0xffffffffffffffffL;

    public TooltipLayoutTrebleBoostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots hold, in order: root layout, arrow image, inner layout, "got it" text,
        // body text and progress text. The private constructor casts them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TooltipLayoutTrebleBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, that onFieldChange can
        // report.
        super(bindingComponent, root, 4,
            (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        // Clearing the tags removes the binding markers mapBindings used, so the views carry no
        // leftover tag values.
        this.mboundView2.setTag(null);
        this.tooltipArrowDown.setTag(null);
        this.tooltipProgress.setTag(null);
        this.tooltipTextView.setTag(null);
        this.tooltipTrebleBoostGotIt.setTag(null);
        this.trebleBoostTooltipLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mGotItCallback = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 1);
        // Must run after mGotItCallback is set, because the first executeBindings pass attaches
        // that listener.
        invalidateAll();
    }

    /**
     * For the theme LiveData (local field 0). It returns true and marks bit 0x1 only for property
     * id 0, a whole-value change; any other id returns false and no rebind happens.
     */
    private boolean onChangeProfileViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ProfileViewModelAppTheme, int sLocalFieldId) {
        if (sLocalFieldId == 0) {
            synchronized(this) {
                    sLocalFieldsDFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the tooltip count LiveData (local field 1). It marks bit 0x2, which falls only in the
     * 0x1e group, so only the progress text is recomputed.
     */
    private boolean onChangeProfileViewModelTooltipsCount(androidx.lifecycle.LiveData<java.lang.Integer> ProfileViewModelTooltipsCount, int sLocalFieldId) {
        if (sLocalFieldId == 0) {
            synchronized(this) {
                    sLocalFieldsDFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself (local field 2). Bit 0x4 is in both the 0x15 and 0x1e masks, so
     * this reruns the theme group and the count group.
     */
    private boolean onChangeProfileViewModel(com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ProfileViewModel, int sLocalFieldId) {
        if (sLocalFieldId == 0) {
            synchronized(this) {
                    sLocalFieldsDFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the current tooltip LiveData (local field 3). Bit 0x8 is handled by the same 0x1e group
     * as the count, because setTooltipCount needs both numbers together.
     */
    private boolean onChangeProfileViewModelTooltipCurrent(androidx.lifecycle.LiveData<java.lang.Integer> ProfileViewModelTooltipCurrent, int sLocalFieldId) {
        if (sLocalFieldId == 0) {
            synchronized(this) {
                    sLocalFieldsDFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The field is read once into a local, so a concurrent setProfileViewModel cannot null it
        // between the check and the call. sourceId is not checked because this layout has one
        // callback. With no view model, a tap does nothing.
        ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        if (profileViewModel != null) {
            profileViewModel.onTooltipGotItClicked();
        }
    }

    @Override
    public void setProfileViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ProfileViewModel) {
        // Moves observation at local field 2 from the old view model to the new one, or drops it
        // when the argument is null.
        updateRegistration(2, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            sLocalFieldsDFlags |= 0x4L;
        }
        // 7 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long sDirtyFlagsLocal = 0;
        // The mask is copied and zeroed in one locked step. A change that arrives during the pass
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            sDirtyFlagsLocal = sLocalFieldsDFlags;
            sLocalFieldsDFlags = 0;
        }
        // localize instance fields to read
        int profileViewModelTooltipsCountGetValue = 0;
        java.lang.String profileViewModelAppTheme = null;
        SharedPreferencesLiveData profileViewModelAppTheme1 = null;
        int profileViewModelTooltipCurrentGetValue = 0;
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        LiveData<Integer> profileViewModelTooltipsCount = null;
        LiveData<Integer> profileViewModelTooltipCurrent = null;
        java.lang.Integer profileViewModelTooltipsCountGetValueJavaLangIntegerNull = null;
        java.lang.Integer profileViewModelTooltipCurrentGetValueJavaLangIntegerNull = null;

        // 0x1f covers all five bits, so a pass with nothing dirty skips every LiveData read.
        if ((sDirtyFlagsLocal & 0x1fL) != 0) {

                // 0x15 is bits 0, 2 and 4: a theme change, a new view model or a full
                // invalidation. For example, a theme emission alone gives 0x1, which matches here
                // and fails 0x1e, so the tooltip numbers are not read.
                if ((sDirtyFlagsLocal & 0x15L) != 0) {
                        if (profileViewModel != null) {
                            // read profileViewModel.appTheme
                            profileViewModelAppTheme1 = profileViewModel.getAppTheme();
                        }
                        // Called even with null, so a removed view model also drops the old theme
                        // observer instead of leaving it registered.
                        updateLiveDataRegistration(0, profileViewModelAppTheme1);

                        if (profileViewModelAppTheme1 != null) {
                            // read profileViewModel.appTheme.getValue()
                            profileViewModelAppTheme = (java.lang.String) profileViewModelAppTheme1.getValue();
                        }
                }
                // 0x1e is bits 1 to 4; the count and current-tooltip LiveData are always
                // re-registered as a pair.
                if ((sDirtyFlagsLocal & 0x1eL) != 0) {
                        if (profileViewModel != null) {
                            // read profileViewModel.tooltipsCount
                            profileViewModelTooltipsCount = profileViewModel.getTooltipsCount();
                            // read profileViewModel.tooltipCurrent
                            profileViewModelTooltipCurrent = profileViewModel.getTooltipCurrent();
                        }
                        updateLiveDataRegistration(1, profileViewModelTooltipsCount);
                        updateLiveDataRegistration(3, profileViewModelTooltipCurrent);


                        if (profileViewModelTooltipsCount != null) {
                            // read profileViewModel.tooltipsCount.getValue()
                            profileViewModelTooltipsCountGetValueJavaLangIntegerNull = profileViewModelTooltipsCount.getValue();
                        }
                        if (profileViewModelTooltipCurrent != null) {
                            // read profileViewModel.tooltipCurrent.getValue()
                            profileViewModelTooltipCurrentGetValueJavaLangIntegerNull = profileViewModelTooltipCurrent.getValue();
                        }


                        // safeUnbox maps a null Integer to 0. For example, with no view model both
                        // numbers become 0 and setTooltipCount is called with (0, 0).
                        profileViewModelTooltipsCountGetValue = ViewDataBinding.safeUnbox(profileViewModelTooltipsCountGetValueJavaLangIntegerNull);
                        profileViewModelTooltipCurrentGetValue = ViewDataBinding.safeUnbox(profileViewModelTooltipCurrentGetValueJavaLangIntegerNull);
                }
        }
        // Both views that use the tooltip background colour get it as a resolved colour (the inner
        // layout and the arrow image); both tooltip texts get the text colour and the "got it"
        // view gets its own colour. The zeros and nulls fill the remaining helper parameters.
        if ((sDirtyFlagsLocal & 0x15L) != 0) {

            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mboundView2, profileViewModelAppTheme, 0, ViewDataBinding.getColorFromResource(mboundView2, R.color.profile_settings_tutorial_tooltip_background_v4), null, null, null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.tooltipArrowDown, profileViewModelAppTheme, null, null, 0, 0, 0, 0, 0, ViewDataBinding.getColorFromResource(tooltipArrowDown, R.color.profile_settings_tutorial_tooltip_background_v4), 0, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.showForAppThemeV4(this.tooltipProgress, profileViewModelAppTheme);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipProgress, profileViewModelAppTheme, 0, ViewDataBinding.getColorFromResource(tooltipProgress, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.showForAppThemeV4(this.tooltipTextView, profileViewModelAppTheme);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipTextView, profileViewModelAppTheme, 0, ViewDataBinding.getColorFromResource(tooltipTextView, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipTrebleBoostGotIt, profileViewModelAppTheme, 0, ViewDataBinding.getColorFromResource(tooltipTrebleBoostGotIt, R.color.profile_settings_tutorial_tooltip_gotit_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((sDirtyFlagsLocal & 0x1eL) != 0) {

            // Current index comes before total. For example, a current value of 2 and a count of 5
            // are passed as (2, 5).
            ViewBindingForAppThemeKt.setTooltipCount(this.tooltipProgress, profileViewModelTooltipCurrentGetValue, profileViewModelTooltipsCountGetValue);
        }
        // Bit 0x10 is set only by invalidateAll, so the listener is attached on a full pass and
        // not on every data change.
        if ((sDirtyFlagsLocal & 0x10L) != 0) {

            this.tooltipTrebleBoostGotIt.setOnClickListener(mGotItCallback);
        }
    }

    //flag mapping
        // flag 0 (0x1L) profileViewModel.appTheme
        // flag 1 (0x2L) profileViewModel.tooltipsCount
        // flag 2 (0x4L) profileViewModel
        // flag 3 (0x8L) profileViewModel.tooltipCurrent
        // flag 4 (0x10L)null
    //flag mapping end
    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is pending; this layout has no child bindings to check as well.
        synchronized(this) {
            if (sLocalFieldsDFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: 0x10 matches the 0x1f, 0x15, 0x1e and 0x10 masks,
            // so a single bit forces every group to run.
            sLocalFieldsDFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int sLocalFieldId) {
        // Routes each observer's local field id to the handler that sets its bit; an unknown id
        // returns false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, sLocalFieldId);
            case 1 :
                return onChangeProfileViewModelTooltipsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, sLocalFieldId);
            case 2 :
                return onChangeProfileViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) object, sLocalFieldId);
            case 3 :
                return onChangeProfileViewModelTooltipCurrent((androidx.lifecycle.LiveData<java.lang.Integer>) object, sLocalFieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 7 (the profile view model) is accepted; any other id returns false
            // so the caller knows it was not handled.
            if (7 == variableId) {
                setProfileViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

}
