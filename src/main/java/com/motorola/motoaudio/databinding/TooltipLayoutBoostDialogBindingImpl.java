/*
 * Keeps the views of a tooltip layout in step with a ProfileSettingsViewModel. It tracks the theme
 * string, the current tooltip and the tooltip count, and it reacts to a click on the got-it text.
 * A new view model arrives through setProfileViewModel, and changes to it or its three LiveData
 * values arrive through onFieldChange. Each of these only sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and reapplies just the
 * groups of view attributes whose bits are set. Clicks on the got-it text reach
 * _internalCallbackOnClick, which calls the view model if one is set.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

public class TooltipLayoutBoostDialogBindingImpl extends TooltipLayoutBoostDialogBinding implements com.motorola.motoaudio.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings has no included layouts and no id-only views to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Listener for the got-it text, made once in the constructor and attached in executeBindings
     * only when the full-rebind bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * Maps the six tagged views under root, indices 0 to 5, into an array and hands it to the
     * private constructor.
     */
    public TooltipLayoutBoostDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TooltipLayoutBoostDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: 0 the theme LiveData, 1 the tooltip count, 2
        // the view model itself, 3 the current tooltip, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on each bound view once it is mapped, then tags root so this binding can
        // be found from its root view.
        this.boostDialogTooltipLayout.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tooltipArrowUp.setTag(null);
        this.tooltipBoostDialogGotIt.setTag(null);
        this.tooltipProgress.setTag(null);
        this.tooltipTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings applies the theme colours, the
        // count and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every test in executeBindings (masks 0x15, 0x1e
                // and 0x10) includes it. Assigning it, rather than OR-ing it in, therefore still
                // reaches every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id of the profile view model; any other id is refused with false.
        if (7 == variableId) {
            setProfileViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ProfileViewModel) {
        // Registers the new view model as observed field 2 so that its own change notices reach
        // onChangeProfileViewModel. It then stores the view model and sets bit 0x4, which makes
        // both the theme group and the count group rebind.
        updateRegistration(2, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under the same id 7 that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id it was registered under. Each handler reacts only to
        // fieldId 0 and sets its own bit: 0x1 theme, 0x2 count, 0x4 view model, 0x8 current
        // tooltip. A true result reports that a rebind is needed.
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
        // An unknown local id changes nothing and reports false.
        return false;
    }
    private boolean onChangeProfileViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ProfileViewModelAppTheme, int fieldId) {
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
        // Copies and zeroes the bits under the lock, so a change arriving during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileViewModelAppThemeGetValue = null;
        int profileViewModelTooltipsCountGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> profileViewModelTooltipCurrent = null;
        java.lang.Integer profileViewModelTooltipCurrentGetValue = null;
        int profileViewModelTooltipCurrentGetValueInt = 0;
        // Reads the view model field once so the whole pass works on one reference, even if the
        // setter runs meanwhile.
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        com.motorola.motoaudio.core.livedata.AppThemeLiveData profileViewModelAppTheme = null;
        androidx.lifecycle.LiveData<java.lang.Integer> profileViewModelTooltipsCount = null;
        java.lang.Integer profileViewModelTooltipsCountGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x10, 0x4 and 0x1, so the theme string is reread only on a full rebind, a
            // new view model or a theme change. A null view model or a null theme leaves the
            // string null.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read profileViewModel.appTheme
                    profileViewModelAppTheme = profileViewModel != null ? profileViewModel.getAppTheme() : null;
                    // Registers whatever theme LiveData the current view model returns, or null,
                    // as field 0, so later theme updates reach onChangeProfileViewModelAppTheme.
                    updateLiveDataRegistration(0, profileViewModelAppTheme);
                if (profileViewModelAppTheme != null) {
                    // read profileViewModel.appTheme.getValue()
                    profileViewModelAppThemeGetValue = (java.lang.String) profileViewModelAppTheme.getValue();
                }
            }
            // 0x1e is 0x10, 0x8, 0x4 and 0x2, so a theme-only change (bit 0x1) fails this test and
            // leaves the count untouched. Both LiveData are reread and re-registered together
            // because setTooltipCount needs both numbers.
            if ((dirtyFlags & 0x1eL) != 0) {


                    // read profileViewModel.tooltipsCount
                    profileViewModelTooltipsCount = profileViewModel != null ? profileViewModel.getTooltipsCount() : null;
                    // read profileViewModel.tooltipCurrent
                    profileViewModelTooltipCurrent = profileViewModel != null ? profileViewModel.getTooltipCurrent() : null;
                    updateLiveDataRegistration(1, profileViewModelTooltipsCount);
                    updateLiveDataRegistration(3, profileViewModelTooltipCurrent);


                // A value stays null when its LiveData is absent or unset, and safeUnbox below
                // turns null into 0. For example, a null view model yields
                // setTooltipCount(tooltipProgress, 0, 0).
                if (profileViewModelTooltipsCount != null) {
                    // read profileViewModel.tooltipsCount.getValue()
                    profileViewModelTooltipsCountGetValue = profileViewModelTooltipsCount.getValue();
                }
                if (profileViewModelTooltipCurrent != null) {
                    // read profileViewModel.tooltipCurrent.getValue()
                    profileViewModelTooltipCurrentGetValue = profileViewModelTooltipCurrent.getValue();
                }


                // read safeUnbox(profileViewModel.tooltipsCount.getValue())
                profileViewModelTooltipsCountGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelTooltipsCountGetValue);
                // read safeUnbox(profileViewModel.tooltipCurrent.getValue())
                profileViewModelTooltipCurrentGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelTooltipCurrentGetValue);
            }
        }
        // batch finished
        if ((0x1fL & dirtyFlags) != 0) {
            // Theme group: the inner layout, the arrow, the got-it text, the progress text and the
            // message text are all styled for the current theme string. Each helper receives a
            // fixed tooltip colour from resources, and the zeros and nulls fill the helpers' other
            // slots.
            if ((dirtyFlags & 0x15L) != 0) {

                com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mboundView2, profileViewModelAppThemeGetValue, 0
                    , androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.profile_settings_tutorial_tooltip_background_v4)
                    , null, null, null, null, null, null, null, null, null, null
                );
                com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.tooltipArrowUp, profileViewModelAppThemeGetValue, null, null, 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , androidx.databinding.ViewDataBinding.getColorFromResource(tooltipArrowUp, R.color.profile_settings_tutorial_tooltip_background_v4)
                    , 0
                    , 0
                    , null, null, 0
                    , 0
                    , 0
                    , 0
                    , null, null, null, null, null, null
                );
                com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipBoostDialogGotIt, profileViewModelAppThemeGetValue, 0
                    , androidx.databinding.ViewDataBinding.getColorFromResource(tooltipBoostDialogGotIt, R.color.profile_settings_tutorial_tooltip_gotit_v4)
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , null, null, null, null, null, null, null, null, null, null, null, null
                );
                com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.showForAppThemeV4(this.tooltipProgress, profileViewModelAppThemeGetValue);
                com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipProgress, profileViewModelAppThemeGetValue, 0
                    , androidx.databinding.ViewDataBinding.getColorFromResource(tooltipProgress, R.color.profile_settings_tutorial_tooltip_text_v4)
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , null, null, null, null, null, null, null, null, null, null, null, null
                );
                com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipTextView, profileViewModelAppThemeGetValue, 0
                    , androidx.databinding.ViewDataBinding.getColorFromResource(tooltipTextView, R.color.profile_settings_tutorial_tooltip_text_v4)
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , 0
                    , null, null, null, null, null, null, null, null, null, null, null, null
                );
            }
            // Only a full rebind attaches the listener. The listener reads the view model at click
            // time, so replacing the view model needs no reattach.
            if ((dirtyFlags & 0x10L) != 0) {

                this.tooltipBoostDialogGotIt.setOnClickListener(mCallback17);
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                // Example: current tooltip 2 of 5 calls setTooltipCount(tooltipProgress, 2, 5).
                // This also runs when only the current index changes (bit 0x8).
                com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTooltipCount(this.tooltipProgress, profileViewModelTooltipCurrentGetValueInt, profileViewModelTooltipsCountGetValueInt);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // profileViewModel
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        // profileViewModel != null
        boolean profileViewModelJavaLangObjectNull = false;



        // mProfileViewModel is read once into a local; with no view model set, the click does
        // nothing.
        profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
        if (profileViewModelJavaLangObjectNull) {




            profileViewModel.onTooltipGotItClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
