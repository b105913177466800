/*
 * Keeps a volume-leveler tooltip (dropdown image, progress text, body text, "got it" text, inside
 * two constraint layouts) in step with a ProfileSettingsViewModel. Setting the view model, or a
 * change in its theme, tooltip count or current-tooltip LiveData, ORs one bit into a dirty mask
 * and requests a rebind. executeBindings snapshots and clears that mask under the instance lock
 * and reapplies only the groups whose bits are set. Theme bits restyle colours and visibility,
 * count bits update the progress text, and the full-invalidation bit attaches the click listener
 * that passes "got it" taps to the view model.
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
 * Holds the dirty mask and observer handlers; the view fields and mProfileViewModel are declared
 * in the parent binding.
 */
public class TooltipLayoutVolumeLevelerBindingImpl extends TooltipLayoutVolumeLevelerBinding implements com.motorola.motoaudio.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so every bound view is located through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Created once with callback id 1; clicks come back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mGotItCallback;
    // Instance values dirty flags
    private long sLocalFieldsDFlags = 0xffffffffffffffffL;

    public TooltipLayoutVolumeLevelerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root layout, dropdown image, inner layout, "got it" text, body text, progress
        // text, read by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TooltipLayoutVolumeLevelerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields are tracked, ids 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4,
            (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag markers left for mapBindings on each bound view.
        this.lvDropdownImageView.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tooltipProgress.setTag(null);
        this.tooltipTextView.setTag(null);
        this.tooltipVolumeLevelerGotIt.setTag(null);
        this.vlTooltipLayout.setTag(null);
        // Associates this binding with the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        mGotItCallback = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 1);
        // Placed after the listener is created so the initial full pass has a non-null listener to
        // attach.
        invalidateAll();
    }

    /**
     * Local field 0, the theme LiveData. Only property id 0 counts as a change; it marks 0x1 and
     * returns true to request a rebind.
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
     * Local field 1, the tooltip count; bit 0x2 reruns only the progress-text group.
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
     * Local field 2, the view model; bit 0x4 belongs to both group masks, so theme and count are
     * both recomputed.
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
     * Local field 3, the current tooltip; bit 0x8 shares the 0x1e group with the count.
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
        // Read into a local once, so the null check and the call see the same object. A tap with
        // no view model is ignored, and sourceId is unused because only callback 1 exists.
        ProfileSettingsViewModel profileViewModel = mProfileViewModel;
        if (profileViewModel != null) {
            profileViewModel.onTooltipGotItClicked();
        }
    }

    @Override
    public void setProfileViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ProfileViewModel) {
        // Re-points observation at slot 2 to the new view model; passing null only removes the old
        // registration.
        updateRegistration(2, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            sLocalFieldsDFlags |= 0x4L;
        }
        // Fires property id 7, the same id setVariable maps to this view model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long sDirtyFlagsLocal = 0;
        // Snapshot-and-clear under the lock: bits set by changes during this pass survive for the
        // next pass.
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

        // No LiveData is read unless at least one of the five bits is set.
        if ((sDirtyFlagsLocal & 0x1fL) != 0) {

                // Theme group: bits 0x1, 0x4 or 0x10. For example, a view-model swap sets 0x4,
                // which passes both this check and 0x1e.
                if ((sDirtyFlagsLocal & 0x15L) != 0) {
                        if (profileViewModel != null) {
                            // read profileViewModel.appTheme
                            profileViewModelAppTheme1 = profileViewModel.getAppTheme();
                        }
                        // Passing null when there is no view model unregisters the previous theme
                        // LiveData.
                        updateLiveDataRegistration(0, profileViewModelAppTheme1);

                        if (profileViewModelAppTheme1 != null) {
                            // read profileViewModel.appTheme.getValue()
                            profileViewModelAppTheme = (java.lang.String) profileViewModelAppTheme1.getValue();
                        }
                }
                // Count group: bits 0x2, 0x4, 0x8 or 0x10; both LiveData are re-registered
                // together.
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


                        // Null values become 0 through safeUnbox; for example, a count LiveData
                        // with no value yet yields 0.
                        profileViewModelTooltipsCountGetValue = ViewDataBinding.safeUnbox(profileViewModelTooltipsCountGetValueJavaLangIntegerNull);
                        profileViewModelTooltipCurrentGetValue = ViewDataBinding.safeUnbox(profileViewModelTooltipCurrentGetValueJavaLangIntegerNull);
                }
        }
        // Dropdown image and inner layout get the tooltip background colour, the two tooltip texts
        // get the text colour, and the "got it" view gets its own colour; the zeros and nulls fill
        // the remaining helper parameters.
        if ((sDirtyFlagsLocal & 0x15L) != 0) {

            ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.lvDropdownImageView, profileViewModelAppTheme, null, null, 0, 0, 0, 0, 0, ViewDataBinding.getColorFromResource(lvDropdownImageView, R.color.profile_settings_tutorial_tooltip_background_v4), 0, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mboundView2, profileViewModelAppTheme, 0, ViewDataBinding.getColorFromResource(mboundView2, R.color.profile_settings_tutorial_tooltip_background_v4), null, null, null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.showForAppThemeV4(this.tooltipProgress, profileViewModelAppTheme);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipProgress, profileViewModelAppTheme, 0, ViewDataBinding.getColorFromResource(tooltipProgress, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipTextView, profileViewModelAppTheme, 0, ViewDataBinding.getColorFromResource(tooltipTextView, R.color.profile_settings_tutorial_tooltip_text_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.tooltipVolumeLevelerGotIt, profileViewModelAppTheme, 0, ViewDataBinding.getColorFromResource(tooltipVolumeLevelerGotIt, R.color.profile_settings_tutorial_tooltip_gotit_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((sDirtyFlagsLocal & 0x1eL) != 0) {

            // Arguments are (current, total); for example, current 1 and count 3 are passed as (1,
            // 3).
            ViewBindingForAppThemeKt.setTooltipCount(this.tooltipProgress, profileViewModelTooltipCurrentGetValue, profileViewModelTooltipsCountGetValue);
        }
        // Only invalidateAll sets 0x10, so data changes do not re-attach the listener.
        if ((sDirtyFlagsLocal & 0x10L) != 0) {

            this.tooltipVolumeLevelerGotIt.setOnClickListener(mGotItCallback);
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
        synchronized(this) {
            // Pending whenever any dirty bit is set; there are no child bindings to consult.
            if (sLocalFieldsDFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs; 0x10 lies in every group mask, so the next pass
            // reapplies all views.
            sLocalFieldsDFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int sLocalFieldId) {
        // Dispatches by local field id; ids outside 0 to 3 return false and cause no rebind.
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
            // Variable id 7 is the profile view model; other ids return false to signal they were
            // not handled.
            if (7 == variableId) {
                setProfileViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

}
