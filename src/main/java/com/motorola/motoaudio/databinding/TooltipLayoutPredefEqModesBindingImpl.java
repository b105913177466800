/*
 * Binds a tooltip's views to a ProfileSettingsViewModel. The theme string from the model's
 * appTheme LiveData colours the panel, the arrow image and the texts. Its tooltipCurrent and
 * tooltipsCount LiveData fill the progress text, and the "got it" text forwards clicks to
 * onTooltipGotItClicked. Changes arrive through onFieldChange or setProfileViewModel, which set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the groups of views whose bits are set. Bit 0x10 stands for a full refresh and is
 * the only bit invalidateAll sets.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

public class TooltipLayoutPredefEqModesBindingImpl extends TooltipLayoutPredefEqModesBinding implements com.motorola.motoaudio.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views located only by id, so both tables handed to
     * mapBindings are null.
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
     * This is the single click listener for the "got it" text; it is built once in the constructor
     * and attached in executeBindings when bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    /**
     * mapBindings walks root and collects its six tagged views into an array indexed by tag
     * number, which the private constructor then casts into fields.
     */
    public TooltipLayoutPredefEqModesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TooltipLayoutPredefEqModesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed sources, matching the local field ids 0 to 3 used by
        // onFieldChange and the registration calls.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The layout tags served only to locate the views in mapBindings, so they are cleared
        // here; setRootTag then links this binding to root.
        this.geqPresetsTooltipLayout.setTag(null);
        // Index 2 is held only by this class because executeBindings paints the tooltip background
        // colour onto it.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.predefGeqDropdownImageView.setTag(null);
        this.tooltipPredefGeqGotIt.setTag(null);
        this.tooltipProgress.setTag(null);
        this.tooltipTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 1);
        // This call comes after every field is assigned because it schedules executeBindings,
        // which dereferences them all; it also replaces the all-ones start value of mDirtyFlags
        // with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full refresh because it lies inside both masks 0x15 and 0x1e
                // and matches the listener test, so every branch of executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for profileViewModel, and any other id returns false so the caller
        // knows the variable is not part of this layout; a value of the wrong type fails the cast
        // with a ClassCastException.
        if (7 == variableId) {
            setProfileViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ProfileViewModel) {
        // Registering the model as local field 2 routes its change notifications to onFieldChange
        // case 2 in place of the previous model's.
        updateRegistration(2, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so the next executeBindings rereads the theme and both
            // counters from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a source was registered under: 0 for appTheme, 1 for
        // tooltipsCount, 2 for the model and 3 for tooltipCurrent. A true result tells the base
        // class that a rebind is needed, and an unknown id returns false.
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
        // Field id 0 means the whole value changed; any other field id leaves the views untouched.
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
            // The flags are copied and zeroed under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so both branches work on the same instance even if
        // setProfileViewModel runs meanwhile.
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        java.lang.String profileViewModelAppThemeGetValue = null;
        java.lang.Integer profileViewModelTooltipCurrentGetValue = null;
        java.lang.Integer profileViewModelTooltipsCountGetValue = null;
        int profileViewModelTooltipCurrentGetValueUnboxed = 0;
        int profileViewModelTooltipsCountGetValueUnboxed = 0;

        // 0x1f covers all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 joins the appTheme, model and full-refresh bits. For example, a theme change
            // alone gives 0x1, so 0x1 & 0x15 is nonzero while 0x1 & 0x1e is zero, and the counters
            // are not reread.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read profileViewModel != null
                    boolean profileViewModelJavaLangObjectNull = false;
                    // read profileViewModel
                    com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel_1 = profileViewModel;
                    // read profileViewModel.appTheme
                    com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData profileViewModelAppTheme_1 = null;


                    profileViewModelJavaLangObjectNull = (profileViewModel_1) != (null);
                    if (profileViewModelJavaLangObjectNull) {


                        profileViewModelAppTheme_1 = profileViewModel_1.getAppTheme();
                    }


                    // Registering on every pass follows a replaced appTheme object and keeps its
                    // notifications arriving as local field 0.
                    updateLiveDataRegistration(0, profileViewModelAppTheme_1);


                    // The value is cast to String; a null model or a null appTheme leaves the
                    // theme string null.
                    if ((profileViewModelAppTheme_1) != (null)) {
                        // read profileViewModel.appTheme.getValue()
                        profileViewModelAppThemeGetValue = (java.lang.String) profileViewModelAppTheme_1.getValue();
                    }
            }
            // 0x1e joins the two counter bits, the model bit and the full-refresh bit. For
            // example, a tooltipCurrent change gives 0x8, which passes this test but fails 0x15,
            // so the colours are not recomputed.
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read profileViewModel != null
                    boolean profileViewModelJavaLangObjectNull = false;
                    // read profileViewModel
                    com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel_2 = profileViewModel;
                    // read profileViewModel.tooltipsCount
                    androidx.lifecycle.LiveData<java.lang.Integer> profileViewModelTooltipsCount_1 = null;
                    // read profileViewModel.tooltipCurrent
                    androidx.lifecycle.LiveData<java.lang.Integer> profileViewModelTooltipCurrent_1 = null;


                    profileViewModelJavaLangObjectNull = (profileViewModel_2) != (null);
                    if (profileViewModelJavaLangObjectNull) {


                        profileViewModelTooltipsCount_1 = profileViewModel_2.getTooltipsCount();
                        profileViewModelTooltipCurrent_1 = profileViewModel_2.getTooltipCurrent();
                    }


                    updateLiveDataRegistration(1, profileViewModelTooltipsCount_1);
                    updateLiveDataRegistration(3, profileViewModelTooltipCurrent_1);


                    if ((profileViewModelTooltipsCount_1) != (null)) {
                        // read profileViewModel.tooltipsCount.getValue()
                        profileViewModelTooltipsCountGetValue = profileViewModelTooltipsCount_1.getValue();
                    }
                    if ((profileViewModelTooltipCurrent_1) != (null)) {
                        // read profileViewModel.tooltipCurrent.getValue()
                        profileViewModelTooltipCurrentGetValue = profileViewModelTooltipCurrent_1.getValue();
                    }


                    // safeUnbox turns a missing Integer into 0, so with no model the progress text
                    // receives 0 and 0.
                    profileViewModelTooltipsCountGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelTooltipsCountGetValue);
                    profileViewModelTooltipCurrentGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelTooltipCurrentGetValue);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Each themed setter gets the same theme string and a colour resolved from resources
            // at bind time; the remaining zero and null arguments are passed as they stand.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mboundView2, profileViewModelAppThemeGetValue, 0, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.profile_settings_tutorial_tooltip_background_v4), null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.predefGeqDropdownImageView, profileViewModelAppThemeGetValue, null, null, 0, 0, 0, 0, 0, androidx.databinding.ViewDataBinding.getColorFromResource(predefGeqDropdownImageView, R.color.profile_settings_tutorial_tooltip_background_v4), 0, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipPredefGeqGotIt, profileViewModelAppThemeGetValue, 0, androidx.databinding.ViewDataBinding.getColorFromResource(tooltipPredefGeqGotIt, R.color.profile_settings_tutorial_tooltip_gotit_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            // tooltipProgress receives showForAppThemeV4 first and its text colour setter second.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.showForAppThemeV4(this.tooltipProgress, profileViewModelAppThemeGetValue);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipProgress, profileViewModelAppThemeGetValue, 0, androidx.databinding.ViewDataBinding.getColorFromResource(tooltipProgress, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipTextView, profileViewModelAppThemeGetValue, 0, androidx.databinding.ViewDataBinding.getColorFromResource(tooltipTextView, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        // The listener depends on no observed value, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tooltipPredefGeqGotIt.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The current position comes before the total; for example, tooltipCurrent 2 and
            // tooltipsCount 5 lead to setTooltipCount(tooltipProgress, 2, 5).
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTooltipCount(this.tooltipProgress, profileViewModelTooltipCurrentGetValueUnboxed, profileViewModelTooltipsCountGetValueUnboxed);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // profileViewModel
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        // profileViewModel != null
        boolean profileViewModelJavaLangObjectNull = false;



        // The field was copied into a local once, so a concurrent setProfileViewModel cannot make
        // it null between this check and the call; with no model the click does nothing.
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
        flag 3 (0x8L): profileViewModel.tooltipCurrent
        flag 4 (0x10L): null
    flag mapping end*/
}
