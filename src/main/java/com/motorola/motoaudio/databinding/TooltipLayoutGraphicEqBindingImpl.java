/*
 * Binds the graphic equalizer tooltip layout to a ProfileSettingsViewModel. It sets theme colors
 * on the arrow image, the container and three text views, builds a progress text from the current
 * tooltip index and the tooltip count, and forwards got-it clicks to the view model. Four slots
 * are observed: appTheme (0), tooltipsCount (1), the view model itself (2) and tooltipCurrent (3).
 * onFieldChange maps each slot to one bit of mDirtyFlags. executeBindings snapshots and clears
 * those bits, recomputes only the values whose bits are set, and writes them to the views in three
 * groups: theme, listener and count.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

public class TooltipLayoutGraphicEqBindingImpl extends TooltipLayoutGraphicEqBinding implements com.motorola.motoaudio.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback63;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x10, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public TooltipLayoutGraphicEqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of tagged views in the layout; entries 0 to 5 of the returned array go
        // to the view fields, with entry 2 becoming mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TooltipLayoutGraphicEqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not the array order: dropdownGE is
        // entry 1, the layout root entry 0, tooltipProgress entry 5 and tooltipTextView entry 4.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.dropdownGE.setTag(null);
        this.graphicEqualizerTooltipLayout.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tooltipGeqGotIt.setTag(null);
        this.tooltipProgress.setTag(null);
        this.tooltipTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask that executeBindings tests (0x1f, 0x15, 0x1e and
                // 0x10), so the next pass recomputes and rewrites everything and attaches the
                // click listener.
                mDirtyFlags = 0x10L;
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
        // Only variable id 7 routes to setProfileViewModel; for any other id nothing changes and
        // false is returned.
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
        // Slot 2 observes the view model. The 0x4 bit set next lies in both the theme mask 0x15
        // and the count mask 0x1e, so a new view model refreshes the theme colors and the progress
        // text together.
        updateRegistration(2, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot number used in updateRegistration or
        // updateLiveDataRegistration; an unknown slot returns false and requests nothing.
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
        // Only field id 0, a change of the whole observed value, marks a bit; the three handlers
        // below follow the same rule.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int profileViewModelTooltipsCountGetValueUnboxed = 0;
        java.lang.String profileViewModelAppThemeGetValue = null;
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> profileViewModelTooltipsCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> profileViewModelTooltipCurrent = null;
        com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData profileViewModelAppTheme = null;
        java.lang.Integer profileViewModelTooltipsCountGetValue = null;
        int profileViewModelTooltipCurrentGetValueUnboxed = 0;
        java.lang.Integer profileViewModelTooltipCurrentGetValue = null;

        // 0x1f covers all five bits, so when no bit is set nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x15 is bits 0x1, 0x4 and 0x10: a theme change, a view model change or a full
                // invalidation. Example: tooltipCurrent changing alone sets 0x8, and 0x8 & 0x15 is
                // 0, so the theme is not re-read.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (profileViewModel != null) {
                            // read profileViewModel.appTheme
                            profileViewModelAppTheme = profileViewModel.getAppTheme();
                        }
                        // Slot 0 is pointed at whichever theme LiveData was just read, null
                        // included, so after a view model swap the new model's theme is the one
                        // observed.
                        updateLiveDataRegistration(0, profileViewModelAppTheme);

                        if (profileViewModelAppTheme != null) {
                            // read profileViewModel.appTheme.getValue()
                            profileViewModelAppThemeGetValue = (java.lang.String) profileViewModelAppTheme.getValue();
                        }
                }
                // 0x1e is bits 0x2, 0x4, 0x8 and 0x10. Both counts are read whenever either one
                // changes, because setTooltipCount takes them together.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (profileViewModel != null) {
                        // read profileViewModel.tooltipsCount
                        profileViewModelTooltipsCount = profileViewModel.getTooltipsCount();
                        // read profileViewModel.tooltipCurrent
                        profileViewModelTooltipCurrent = profileViewModel.getTooltipCurrent();
                    }
                    // Slots 1 and 3 are re-pointed on each pass, so they follow the LiveData
                    // objects of the current view model.
                    updateLiveDataRegistration(1, profileViewModelTooltipsCount);
                    updateLiveDataRegistration(3, profileViewModelTooltipCurrent);

                    // A missing LiveData or a null value leaves the Integer null, and safeUnbox
                    // then turns it into 0; with no view model, setTooltipCount receives 0 and 0.
                    if (profileViewModelTooltipsCount != null) {
                        // read profileViewModel.tooltipsCount.getValue()
                        profileViewModelTooltipsCountGetValue = profileViewModelTooltipsCount.getValue();
                    }
                    if (profileViewModelTooltipCurrent != null) {
                        // read profileViewModel.tooltipCurrent.getValue()
                        profileViewModelTooltipCurrentGetValue = profileViewModelTooltipCurrent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(profileViewModel.tooltipsCount.getValue())
                    profileViewModelTooltipsCountGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelTooltipsCountGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(profileViewModel.tooltipCurrent.getValue())
                    profileViewModelTooltipCurrentGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelTooltipCurrentGetValue);
                }
        }
        // Colors are reapplied only for the 0x15 bits, so a count change alone (0x2 or 0x8) skips
        // this block and the views keep their colors.
        if ((dirtyFlags & 0x15L) != 0) {

            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.dropdownGE, profileViewModelAppThemeGetValue, null, null, 0, 0, 0, 0, 0, getColorFromResource(this.dropdownGE, R.color.profile_settings_tutorial_tooltip_background_v4), 0, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mboundView2, profileViewModelAppThemeGetValue, 0, getColorFromResource(this.mboundView2, R.color.profile_settings_tutorial_tooltip_background_v4), null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipGeqGotIt, profileViewModelAppThemeGetValue, 0, getColorFromResource(this.tooltipGeqGotIt, R.color.profile_settings_tutorial_tooltip_gotit_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            // tooltipProgress is the only view also passed to showForAppThemeV4, on top of the
            // color helper that the other text views get.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.showForAppThemeV4(this.tooltipProgress, profileViewModelAppThemeGetValue);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipProgress, profileViewModelAppThemeGetValue, 0, getColorFromResource(this.tooltipProgress, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipTextView, profileViewModelAppThemeGetValue, 0, getColorFromResource(this.tooltipTextView, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // Only invalidateAll sets 0x10, so the listener is attached on a full invalidation and
        // kept across view model swaps; the callback reads mProfileViewModel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tooltipGeqGotIt.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: tooltipCurrent changes from 1 to 2 while tooltipsCount is 3. Flag 0x8
            // matches 0x1e, so the call receives 2 and 3, current index first.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTooltipCount(this.tooltipProgress, profileViewModelTooltipCurrentGetValueUnboxed, profileViewModelTooltipsCountGetValueUnboxed);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        boolean profileViewModelJavaLangObjectNull = false;



        // A click while no view model is set is ignored.
        profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
        if (profileViewModelJavaLangObjectNull) {




            profileViewModel.onTooltipGotItClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): profileViewModel.appTheme
        flag 1 (0x2L): profileViewModel.tooltipsCount
        flag 2 (0x4L): profileViewModel
        flag 3 (0x8L): profileViewModel.tooltipCurrent
        flag 4 (0x10L): null
    flag mapping end*/
}
