/*
 * Shows the active profile name from a profile-settings view model in a toolbar title. There are
 * two observed sources: the view model in slot 0 and its activeProfile live data in slot 1. A
 * change from either, or a call to setViewModel, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings swaps the flags out under the lock, re-subscribes slot 1 to the current live
 * data and passes the value it reads to setToolbarProfileTitle. Views are mapped and untagged in
 * the constructor before invalidateAll queues the first pass.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

public class AppBarProfileSettingsV4BindingLandImpl extends AppBarProfileSettingsV4Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by its id and stored at index 2; index 0 (root) and index 1 (title)
        // are the tagged views cleared in the constructor.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppBarProfileSettingsV4BindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots in the bindings array: root, title and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarProfileSettingsV4BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed, the view model and its activeProfile live data, matching
        // the cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapping tags have done their job by now and are reset to null.
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Queues an initial pass so the title is set once even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for no variable; because the whole value is replaced and is nonzero,
                // the 0x7 check in executeBindings passes and every binding is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 (viewModel) is accepted; for other ids nothing changes and false is
        // returned.
        if (9 == variableId) {
            setViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ViewModel) {
        // Observation slot 0 follows the new view model, so its change reports come back through
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that property 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot; slots other than 0 and 1 are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelActiveProfile((com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ViewModel, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1; other property ids are not used by
        // this layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveProfile(com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData<java.lang.String> ViewModelActiveProfile, int fieldId) {
        // An emission from the slot-1 live data sets bit 0x2 for the next pass.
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
            // Flags are read and cleared together under the lock, so updates during the pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActiveProfileToolbarProfileTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelActiveProfile = null;
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel viewModel = mViewModel;

        // 0x7 is every defined bit, so each dirty cause leads to the same full reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.activeProfile
                    viewModelActiveProfile = viewModel.getActiveProfile();
                }
                // Also runs with null, which drops observation of the previous view model's live
                // data.
                updateLiveDataRegistration(1, viewModelActiveProfile);


                // When either the view model or its live data is absent, null is what reaches the
                // title helper.
                if (viewModelActiveProfile != null) {
                    // read viewModel.activeProfile value
                    viewModelActiveProfileToolbarProfileTitleGet = viewModelActiveProfile.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The title helper is invoked each pass with the current value, null included.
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
