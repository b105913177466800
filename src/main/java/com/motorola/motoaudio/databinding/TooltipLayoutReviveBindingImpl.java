/*
 * Binds a revive tooltip's views to a ProfileSettingsViewModel. The theme string from the model's
 * appTheme LiveData colours the panel, the arrow and the texts. tooltipCurrent and tooltipsCount
 * fill the progress text, and the "got it" text forwards clicks to onTooltipGotItClicked. Model
 * swaps go through setProfileViewModel, and LiveData changes go through onFieldChange. Both only
 * set bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears those
 * bits and refreshes just the affected views. Bit 0x10 marks a full refresh and is what
 * invalidateAll sets.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

public class TooltipLayoutReviveBindingImpl extends TooltipLayoutReviveBinding implements com.motorola.motoaudio.generated.callback.OnClickListener.Listener {

    /**
     * Neither included layouts nor id-only views exist here, so mapBindings receives two null
     * tables.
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
     * This listener is created once in the constructor and attached to tooltipReviveGotIt on a
     * full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    /**
     * mapBindings gathers the six tagged views under root into an array indexed by tag number.
     */
    public TooltipLayoutReviveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TooltipLayoutReviveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices map onto the base fields as 0 to reviveTooltipLayout, 1 to
        // tooltipArrowDown, 5 to tooltipProgress, 3 to tooltipReviveGotIt and 4 to
        // tooltipTextView; the 4 is the count of observed sources, ids 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Index 2 is held only here because it receives the tooltip background colour in
        // executeBindings.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags were needed only to find the views, so they are cleared; setRootTag then ties this
        // binding to root.
        this.reviveTooltipLayout.setTag(null);
        this.tooltipArrowDown.setTag(null);
        this.tooltipProgress.setTag(null);
        this.tooltipReviveGotIt.setTag(null);
        this.tooltipTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 1);
        // The call must come last because it schedules executeBindings, which reads every field
        // set above; it also overwrites the all-ones start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits inside 0x15 and 0x1e and matches the listener test, so this single bit
                // makes every branch of executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7, profileViewModel, is accepted; other ids return false, and a value of another
        // type fails the cast.
        if (7 == variableId) {
            setProfileViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ProfileViewModel) {
        // Local field 2 now observes the new model, so its notifications reach onFieldChange case
        // 2.
        updateRegistration(2, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so the theme and both counters are reread from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registration calls: 0 for appTheme, 1 for tooltipsCount, 2 for the model
        // and 3 for tooltipCurrent. True asks the base class for a rebind, and unknown ids yield
        // false.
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
        // Only field id 0, a change of the whole value, marks the views stale.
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
            // Taking and zeroing the flags under the lock means a change made during this pass
            // sets new bits and schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once keeps both branches on one instance even if it is replaced
        // concurrently.
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        java.lang.String profileViewModelAppThemeGetValue = null;
        java.lang.Integer profileViewModelTooltipCurrentGetValue = null;
        java.lang.Integer profileViewModelTooltipsCountGetValue = null;
        int profileViewModelTooltipCurrentGetValueUnboxed = 0;
        int profileViewModelTooltipsCountGetValueUnboxed = 0;

        // 0x1f is the union of all five bits; with none set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a theme change sets 0x1, so this 0x15 test passes while 0x1e fails, and
            // only the colours are redone.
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


                    // Registering again on each pass tracks a replaced appTheme object under local
                    // field 0.
                    updateLiveDataRegistration(0, profileViewModelAppTheme_1);


                    // The theme string stays null when there is no model or no appTheme.
                    if ((profileViewModelAppTheme_1) != (null)) {
                        // read profileViewModel.appTheme.getValue()
                        profileViewModelAppThemeGetValue = (java.lang.String) profileViewModelAppTheme_1.getValue();
                    }
            }
            // For example, a tooltipsCount change sets 0x2, which passes this 0x1e test but fails
            // 0x15, so only the progress text is updated.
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


                    // A null Integer becomes 0, so a missing model shows 0 and 0.
                    profileViewModelTooltipsCountGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelTooltipsCountGetValue);
                    profileViewModelTooltipCurrentGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(profileViewModelTooltipCurrentGetValue);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Each setter gets the same theme string plus a colour resolved from resources at bind
            // time; the remaining arguments are passed as they stand.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mboundView2, profileViewModelAppThemeGetValue, 0, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.profile_settings_tutorial_tooltip_background_v4), null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.tooltipArrowDown, profileViewModelAppThemeGetValue, null, null, 0, 0, 0, 0, 0, androidx.databinding.ViewDataBinding.getColorFromResource(tooltipArrowDown, R.color.profile_settings_tutorial_tooltip_background_v4), 0, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null);
            // tooltipProgress receives showForAppThemeV4 before its text colour setter.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.showForAppThemeV4(this.tooltipProgress, profileViewModelAppThemeGetValue);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipProgress, profileViewModelAppThemeGetValue, 0, androidx.databinding.ViewDataBinding.getColorFromResource(tooltipProgress, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipReviveGotIt, profileViewModelAppThemeGetValue, 0, androidx.databinding.ViewDataBinding.getColorFromResource(tooltipReviveGotIt, R.color.profile_settings_tutorial_tooltip_gotit_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipTextView, profileViewModelAppThemeGetValue, 0, androidx.databinding.ViewDataBinding.getColorFromResource(tooltipTextView, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The current position comes before the total; for example, tooltipCurrent 3 and
            // tooltipsCount 4 lead to setTooltipCount(tooltipProgress, 3, 4).
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTooltipCount(this.tooltipProgress, profileViewModelTooltipCurrentGetValueUnboxed, profileViewModelTooltipsCountGetValueUnboxed);
        }
        // The listener depends on no observed value, so it is attached only on a full refresh;
        // here that happens after the counters, and the order is independent.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tooltipReviveGotIt.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // profileViewModel
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        // profileViewModel != null
        boolean profileViewModelJavaLangObjectNull = false;



        // The model was copied into a local, so it cannot turn null between this check and the
        // call; with no model the click is ignored.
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
