/*
 * Binds the profile settings layout to a ProfileSettingsViewModel: it applies the view model's app
 * theme to the root layout and passes the view model to the included app bar binding. Setters and
 * change callbacks only set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits and updates only what they select. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to the contained app bar binding.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt;
import com.motorola.motoaudio.core.livedata.AppThemeLiveData;
import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;

public class ActivityProfileSettingsBindingImpl extends ActivityProfileSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds an include of app_bar_profile_settings, and that include's
        // binding is stored in slot 1 of a 2-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_profile_settings"},
            new int[] {1},
            new int[] {R.layout.app_bar_profile_settings});
        sViewsWithIds = null;
    }

    public ActivityProfileSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills the array in the slot order set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 sizes the observation slots that onFieldChange dispatches on: 0 for the
        // app bar, 1 for the theme LiveData and 2 for the view model.
        super(bindingComponent, root, 3
            , (AppBarProfileSettingsBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Makes the app bar a child binding of this one, so its rebinds are driven from here.
        setContainedBinding(this.appBar);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the 0x8 bit alone is part of both masks
                // tested in executeBindings (0xe and 0xc) and so makes every branch run.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included app bar may still have queued work even when this binding's own bits are
        // clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, and it routes to setViewModel. Any other id returns
        // false, so the caller knows the variable was not set.
        if (9 == variableId) {
            setViewModel((ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileSettingsViewModel ViewModel) {
        // Observes the new view model in slot 2, so a later change notification with field id 0
        // reaches onChangeViewModel and sets bit 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to field id 0 and returns true after setting its bit. Other
        // field ids and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarProfileSettingsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAppTheme((AppThemeLiveData) object, fieldId);
            case 2 :
                return onChangeViewModel((ProfileSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarProfileSettingsBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(AppThemeLiveData ViewModelAppTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ProfileSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a change that arrives while views
        // are being updated keeps fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAppThemeGet = null;
        ProfileSettingsViewModel viewModel = mViewModel;
        SharedPreferencesLiveData viewModelAppTheme = null;

        // Mask 0xe covers the theme, the view model and invalidate-all. For example, a theme
        // change alone gives 0x2, which passes here but fails the 0xc test below, so the app bar's
        // view model is not set again.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.appTheme
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                // Points observation slot 1 at the current theme LiveData, or at null when there
                // is no view model, so that later theme changes set bit 0x2.
                updateLiveDataRegistration(1, viewModelAppTheme);


                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.getValue()
                    viewModelAppThemeGet = (String) viewModelAppTheme.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.appBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The theme value may be null here, and both main background colour resources are
            // resolved again on every pass.
            ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.mainLayout, viewModelAppThemeGet, getColorFromResource(this.mainLayout, R.color.main_background_color), getColorFromResource(this.mainLayout, R.color.main_background_color_v4), null, null, null, null, null, null, null, null, null, null);
        }
        // Runs the app bar's pending bindings after its view model has been set above.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.appTheme
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
