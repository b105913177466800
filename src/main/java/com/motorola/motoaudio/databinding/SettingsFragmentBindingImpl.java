/*
 * Concrete binding for the settings screen. It links the root, the container and three included
 * layout bindings, pushes the view model into both main content bindings, and feeds the app bar
 * the current value of the view model's appTheme LiveData. setViewModel and the field observers
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits, evaluates only the expressions whose masks match, then runs each child binding.
 * Invalidation, pending-binding checks and the lifecycle owner are also relayed to the children.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root (index 0) includes the app bar into slot 2, and the
        // container (index 1) includes the disabled and normal content into slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_settings"},
            new int[] {2},
            new int[] {R.layout.app_bar_settings});
        sIncludes.setIncludes(1, 
            new String[] {"main_screen_motoaudio_disabled", "settings_fragment_content"},
            new int[] {3, 4},
            new int[] {R.layout.main_screen_motoaudio_disabled, R.layout.settings_fragment_content});
        sViewsWithIds = null;
    }
    @Nullable
    private final com.motorola.motoaudio.databinding.AppBarSettingsBinding mboundView2;

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is the disabled content binding, 1 is viewModel.appTheme and 2
        // is the normal content binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.motorola.motoaudio.databinding.SettingsFragmentContentBinding) bindings[4]
            , (com.motorola.motoaudio.databinding.MainScreenMotoaudioDisabledBinding) bindings[3]
            );
        this.mainLayout.setTag(null);
        this.mainScreenContainer.setTag(null);
        setContainedBinding(this.mainScreenContent);
        setContainedBinding(this.mainScreenContentDisabled);
        this.mboundView2 = (com.motorola.motoaudio.databinding.AppBarSettingsBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 alone matches both masks in executeBindings (0x20 & 0x32 and 0x20 &
                // 0x30 are both non-zero), so the next pass recomputes every expression.
                mDirtyFlags = 0x20L;
        }
        mboundView2.invalidateAll();
        mainScreenContentDisabled.invalidateAll();
        mainScreenContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mainScreenContentDisabled.hasPendingBindings()) {
            return true;
        }
        if (mainScreenContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (3 == variableId) {
            setFragment((com.motorola.motoaudio.ui.settings.SettingsFragment) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no flag is set because executeBindings never reads mFragment.
     */
    @Override
    public void setFragment(@Nullable com.motorola.motoaudio.ui.settings.SettingsFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes the next pass re-read appTheme (0x10 & 0x32) and hand the new model to
            // both content bindings (0x10 & 0x30).
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner so their LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mainScreenContentDisabled.setLifecycleOwner(lifecycleOwner);
        mainScreenContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainScreenContentDisabled((com.motorola.motoaudio.databinding.MainScreenMotoaudioDisabledBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
            case 2 :
                return onChangeMainScreenContent((com.motorola.motoaudio.databinding.SettingsFragmentContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainScreenContentDisabled(com.motorola.motoaudio.databinding.MainScreenMotoaudioDisabledBinding MainScreenContentDisabled, int fieldId) {
        // Each handler reacts only to fieldId 0, setting its own bit and returning true so a
        // rebind is scheduled; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 and 0x4 fall outside both 0x32 and 0x30, so a change in either content
                    // binding evaluates nothing here and only leads to the child executeBindingsOn
                    // calls.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ViewModelAppTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainScreenContent(com.motorola.motoaudio.databinding.SettingsFragmentContentBinding MainScreenContent, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during evaluation
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelAppThemeGetValue = null;
        com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData viewModelAppTheme = null;

        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.appTheme
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                // Runs even when viewModel is null, so slot 1 follows the current LiveData; a null
                // value drops the old observer.
                updateLiveDataRegistration(1, viewModelAppTheme);


                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.getValue()
                    viewModelAppThemeGetValue = (java.lang.String) viewModelAppTheme.getValue();
                }
        }
        // Example: if only appTheme changed, the flags are 0x2, and 0x2 & 0x30 is 0, so the
        // content bindings keep their view model while the app bar below gets the new theme.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mainScreenContent.setViewModel(viewModel);
            this.mainScreenContentDisabled.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setAppTheme(viewModelAppThemeGetValue);
        }
        // Children run last so they see the view model and theme pushed above.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mainScreenContentDisabled);
        executeBindingsOn(mainScreenContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainScreenContentDisabled
        flag 1 (0x2L): viewModel.appTheme
        flag 2 (0x4L): mainScreenContent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
