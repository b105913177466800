/*
 * Binds the first app-bar variant by turning the view model's active-profile live data into the
 * toolbar title. Three events each set one bit in mDirtyFlags: setting the view model, an emission
 * from that live data, and invalidateAll. executeBindings then re-reads the live data and calls
 * setToolbarProfileTitle whenever any bit is set.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

public class AppBarProfileSettingsV3BindingImpl extends AppBarProfileSettingsV3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, in slot 2. The root AppBarLayout fills slot 0, and the
        // title fills slot 1 through its binding tag.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    /**
     * Dirty bits: 0x1 is the view model, 0x2 an active-profile emission, and 0x4 a full
     * invalidation. The constructor's invalidateAll replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppBarProfileSettingsV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarProfileSettingsV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local-field slots are used: slot 0 observes the view model and slot 1 the
        // active-profile live data. The title comes from bindings[1] and the toolbar from
        // bindings[2], matching the id map above.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These tags were only needed for mapBindings to find the views, and clearing them leaves
        // each view's tag free.
        this.appBar.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (9 == variableId) {
            setViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ViewModel) {
        // Replaces whatever view model slot 0 was watching, so notifications from an earlier model
        // stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.motorola.motoaudio.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications set a bit. A single-property notification returns false and
        // leaves the mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelActiveProfile((com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == com.motorola.motoaudio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveProfile(com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData<java.lang.String> ViewModelActiveProfile, int fieldId) {
        if (fieldId == com.motorola.motoaudio.BR._all) {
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
            // The snapshot is taken and cleared under the lock, so bits set during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActiveProfileGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelActiveProfile = null;
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel viewModel = mViewModel;

        // 0x7 covers every bit, so any cause re-reads the live data. Example: with no view model,
        // the live data stays null, slot 1 is unregistered, and setToolbarProfileTitle receives
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeProfile
                    viewModelActiveProfile = viewModel.getActiveProfile();
                }
                updateLiveDataRegistration(1, viewModelActiveProfile);

                if (viewModelActiveProfile != null) {
                    // read viewModel.activeProfile.getValue()
                    viewModelActiveProfileGetValue = viewModelActiveProfile.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.motorola.motoaudio.core.binding.ToolbarBindingKt.setToolbarProfileTitle(this.toolbarTitle, viewModelActiveProfileGetValue);
        }
    }
}
