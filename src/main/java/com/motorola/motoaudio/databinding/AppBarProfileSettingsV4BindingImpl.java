/*
 * Keeps a toolbar's title text in step with the active profile name held by a profile-settings
 * view model. Setting the view model, or a change to it or to its activeProfile live data, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, subscribes to whatever activeProfile live data the current view model exposes,
 * and hands its value to setToolbarProfileTitle. The constructor maps and untags the views before
 * invalidateAll schedules the first pass, so that pass always finds the views in place.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

public class AppBarProfileSettingsV4BindingImpl extends AppBarProfileSettingsV4Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is looked up by id, into slot 2 of the bindings array; slot 0 holds the
        // root and slot 1 the title view, which are the two views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppBarProfileSettingsV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: root, title and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarProfileSettingsV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the view model and slot 1 for its
        // activeProfile live data, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to find these views while mapping; clearing them leaves the views'
        // tags free afterwards.
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // The first pass runs even when no view model is ever set, in which case the title helper
        // receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces pending bits, but 0x4 alone still passes the
                // 0x7 mask in executeBindings, so the next pass rereads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value before the constructor finishes,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id this binding uses for viewModel; any other id is left alone and
        // reported back as false.
        if (9 == variableId) {
            setViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ViewModel) {
        // Moves observation slot 0 to the new view model, so its changes arrive through
        // onFieldChange with localFieldId 0; the live data in slot 1 is swapped later, during
        // executeBindings.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports viewModel (id 9) as changed to listeners of this binding, apart from the rebind
        // that follows.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; an
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelActiveProfile((com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; a change reported for any other property id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached when the activeProfile live data in slot 1 emits; it sets bit 0x2 so the next pass
     * rereads the value.
     */
    private boolean onChangeViewModelActiveProfile(com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData<java.lang.String> ViewModelActiveProfile, int fieldId) {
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
            // Copying and zeroing the flags under the lock means a change that lands during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActiveProfileToolbarProfileTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelActiveProfile = null;
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel viewModel = mViewModel;

        // 0x7 covers all three defined bits, so the title is recomputed whichever cause made the
        // binding dirty.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.activeProfile
                    viewModelActiveProfile = viewModel.getActiveProfile();
                }
                // Called even with null: with no view model the old live data stops being
                // observed, and with a new one its emissions start reaching
                // onChangeViewModelActiveProfile.
                updateLiveDataRegistration(1, viewModelActiveProfile);


                // With no view model, or one whose getActiveProfile returns null, the title value
                // stays null.
                if (viewModelActiveProfile != null) {
                    // read viewModel.activeProfile value
                    viewModelActiveProfileToolbarProfileTitleGet = viewModelActiveProfile.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The helper is called on every pass with the value read above, null included.
            com.motorola.motoaudio.core.binding.ToolbarBindingKt.setToolbarProfileTitle(this.toolbarTitle, viewModelActiveProfileToolbarProfileTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.activeProfile
        flag 2 (0x4L): null
    flag mapping end*/
}
