/*
 * Binds a tooltip dialog layout to a ProfileSettingsViewModel. It colors the container, the arrow
 * image and two text views from the view model's app theme value, and forwards clicks on the
 * got-it text to the view model. The view model and its appTheme LiveData are observed in two
 * registration slots. onFieldChange turns their changes into bits of mDirtyFlags, and each change
 * schedules a rebind. executeBindings then takes and clears those bits under the object lock,
 * re-reads what the bits call for and writes it to the views; the click listener is attached only
 * on a full invalidation, which the constructor triggers.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

public class TooltipLayoutDialogBindingImpl extends TooltipLayoutDialogBinding implements com.motorola.motoaudio.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the value to the single full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public TooltipLayoutDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 tagged views into an array indexed by tag number;
        // the private constructor then hands entries 0 to 4 to the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TooltipLayoutDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observation slots: slot 0 for appTheme and slot 1 for the
        // view model, as used by the registration calls below.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The views' tags are cleared once the views have been captured into fields.
        this.dialogTooltipLayout.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tooltipArrowDown.setTag(null);
        this.tooltipDialogGotIt.setTag(null);
        this.tooltipTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any partial bits; 0x4 falls inside both
                // masks that executeBindings tests (0x7 and 0x4), so the next pass rewrites all
                // views and attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false, telling the caller that this
        // layout does not take that variable.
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
        // Moves observation in slot 1 to the new view model, so its later changes arrive in
        // onFieldChange as case 1.
        updateRegistration(1, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration; the returned boolean tells the caller whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
            case 1 :
                return onChangeProfileViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ProfileViewModelAppTheme, int fieldId) {
        // Only field id 0, a change of the whole observed object, marks the appTheme bit; any
        // other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModel(com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ProfileViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileViewModelAppThemeGetValue = null;
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData profileViewModelAppTheme = null;

        // Example: a new view model sets 0x2, and 0x2 & 0x7 is nonzero, so the theme is read
        // again; a theme change (0x1) or a full invalidation (0x4) takes the same path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (profileViewModel != null) {
                    // read profileViewModel.appTheme
                    profileViewModelAppTheme = profileViewModel.getAppTheme();
                }
                // Slot 0 is pointed at whichever theme LiveData was just read, null included, so
                // after a view model swap the new model's theme is the one observed.
                updateLiveDataRegistration(0, profileViewModelAppTheme);


                if (profileViewModelAppTheme != null) {
                    // read profileViewModel.appTheme.getValue()
                    profileViewModelAppThemeGetValue = (java.lang.String) profileViewModelAppTheme.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each helper gets the same theme string and one color resource; every other argument
            // is zero or null.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mboundView2, profileViewModelAppThemeGetValue, 0, getColorFromResource(this.mboundView2, R.color.profile_settings_tutorial_tooltip_background_v4), null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.tooltipArrowDown, profileViewModelAppThemeGetValue, null, null, 0, 0, 0, 0, 0, getColorFromResource(this.tooltipArrowDown, R.color.profile_settings_tutorial_tooltip_background_v4), 0, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipDialogGotIt, profileViewModelAppThemeGetValue, 0, getColorFromResource(this.tooltipDialogGotIt, R.color.profile_settings_tutorial_tooltip_gotit_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipTextView, profileViewModelAppThemeGetValue, 0, getColorFromResource(this.tooltipTextView, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // Only invalidateAll sets 0x4, so a view model swap (0x2) keeps the listener already set;
        // the callback reads mProfileViewModel at click time, so it still reaches the new model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tooltipDialogGotIt.setOnClickListener(mCallback39);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        boolean profileViewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing.
        profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
        if (profileViewModelJavaLangObjectNull) {




            profileViewModel.onTooltipGotItClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): profileViewModel.appTheme
        flag 1 (0x2L): profileViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
