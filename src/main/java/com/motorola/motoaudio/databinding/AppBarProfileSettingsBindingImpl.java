/*
 * Implements the profile-settings app bar binding by keeping two included variant bindings under a
 * ConstraintLayout root in step with one view model. Setting the view model, or an emission from
 * its theme live data, sets bits in mDirtyFlags. executeBindings then snapshots and clears the
 * mask, shows the variant matching the current theme value, pushes the view model down to both
 * children, and finally runs the children's own bindings. Invalidation, pending-binding checks and
 * the lifecycle owner all cascade to the two children.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class AppBarProfileSettingsBindingImpl extends AppBarProfileSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the two includes placed in slots 1 and 2, each tied to its
        // own layout resource. No views are looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_profile_settings_v3", "app_bar_profile_settings_v4"},
            new int[] {1, 2},
            new int[] {com.motorola.motoaudio.R.layout.app_bar_profile_settings_v3,
                com.motorola.motoaudio.R.layout.app_bar_profile_settings_v4});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Dirty bits: 0x1 means appBarV4 changed, 0x2 appBarV3 changed, 0x4 the theme live data
     * emitted, 0x8 the view model was set or changed, and 0x20 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppBarProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four local-field slots, matching the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (com.motorola.motoaudio.databinding.AppBarProfileSettingsV3Binding) bindings[1]
            , (com.motorola.motoaudio.databinding.AppBarProfileSettingsV4Binding) bindings[2]
            );
        // Marks both children as contained in this binding, so a rebind request from a child is
        // routed through this binding.
        setContainedBinding(this.appBarV3);
        setContainedBinding(this.appBarV4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so a full refresh also redraws the views they own.
        appBarV3.invalidateAll();
        appBarV4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work anywhere in the tree counts, so a clean outer mask alone does not make this
        // return false.
        if (appBarV3.hasPendingBindings()) {
            return true;
        }
        if (appBarV4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the theme string and id 9 is the view model. Any other id returns false without
        // storing anything.
        if (2 == variableId) {
            setAppTheme((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ViewModel) {
        // Slot 3 now observes this view model in place of any earlier one, so its notifications
        // arrive at onFieldChange case 3.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.motorola.motoaudio.BR.viewModel);
        super.requestRebind();
    }
    public void setAppTheme(@Nullable java.lang.String AppTheme) {
        // Only stores the string. executeBindings reads the theme from the view model's live data
        // instead.
        this.mAppTheme = AppTheme;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the children's live-data observers follow the same lifecycle as this
        // binding.
        appBarV3.setLifecycleOwner(lifecycleOwner);
        appBarV4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. Only a
        // BR._all notification marks anything; other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarV4((com.motorola.motoaudio.databinding.AppBarProfileSettingsV4Binding) object, fieldId);
            case 1 :
                return onChangeAppBarV3((com.motorola.motoaudio.databinding.AppBarProfileSettingsV3Binding) object, fieldId);
            case 2 :
                return onChangeViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
            case 3 :
                return onChangeViewModel((com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarV4(com.motorola.motoaudio.databinding.AppBarProfileSettingsV4Binding AppBarV4, int fieldId) {
        if (fieldId == com.motorola.motoaudio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarV3(com.motorola.motoaudio.databinding.AppBarProfileSettingsV3Binding AppBarV3, int fieldId) {
        if (fieldId == com.motorola.motoaudio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ViewModelAppTheme, int fieldId) {
        if (fieldId == com.motorola.motoaudio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == com.motorola.motoaudio.BR._all) {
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
            // The mask is copied and cleared under the lock. Changes arriving during the pass then
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelAppThemeGetValue = null;
        com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData viewModelAppTheme = null;

        // 0x2c covers full invalidation, the view model and a theme emission. Example: a theme
        // emission alone sets 0x4. Since 0x4 & 0x2c is non-zero, the theme is re-read, but 0x4 &
        // 0x28 is zero, so the children keep their view model.
        if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.appTheme
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                // Moves the slot 2 observer to the current theme live data, or drops it when the
                // view model or its live data is null. In that case the value passed below stays
                // null.
                updateLiveDataRegistration(2, viewModelAppTheme);

                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.getValue()
                    viewModelAppThemeGetValue = (java.lang.String) viewModelAppTheme.getValue();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.showForAppThemeV3(this.appBarV3.getRoot(), viewModelAppThemeGetValue);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.showForAppThemeV4(this.appBarV4.getRoot(), viewModelAppThemeGetValue);
        }
        // The children receive the view model before their bindings run below, so they bind
        // against the new model in this same pass.
        if ((dirtyFlags & 0x28L) != 0) {
            this.appBarV3.setViewModel(viewModel);
            this.appBarV4.setViewModel(viewModel);
        }
        // Runs each child's pending bindings even when no outer bit applied. For example, a mask
        // of only 0x1 skips every block above but still reaches here.
        executeBindingsOn(appBarV3);
        executeBindingsOn(appBarV4);
    }
}
