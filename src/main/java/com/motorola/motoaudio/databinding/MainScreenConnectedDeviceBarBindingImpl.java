/*
 * Keeps the connected-device bar in sync with DeviceSettingsViewModel. Each of six LiveData values
 * (reset animation state, tooltip visibility, app theme, device category, current device and
 * category editability) has a bit in mDirtyFlags, as do the fragment and the view model.
 * setFragment, setViewModel and onFieldChange set bits and request a rebind. executeBindings takes
 * and clears the bits, re-reads only the LiveData whose own bit or the view model bit is set,
 * re-registers their observers and pushes the values into the views. Clicks on the icon or name
 * reach _internalCallbackOnClick, which forwards them to the fragment's changeDeviceCategory.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.BR;
import com.motorola.motoaudio.R;

public class MainScreenConnectedDeviceBarBindingImpl extends MainScreenConnectedDeviceBarBinding implements com.motorola.motoaudio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views found by id alone, so
        // mapBindings locates every view by its binding index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    /**
     * Each listener carries a source id, 1 for the icon and 2 for the name, that
     * _internalCallbackOnClick receives.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    public MainScreenConnectedDeviceBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: index 0 is the root ConstraintLayout, 1 the icon, 2 the name, 3
        // the divider, 4 the reset container and 5 the progress bar, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainScreenConnectedDeviceBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is a different count: the number of LiveData slots, ids 0 to 5, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        // mapBindings has already found these views, so their tags are cleared.
        this.deviceName.setTag(null);
        this.deviceTypeIcon.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.resetDivisor.setTag(null);
        this.resetLayout.setTag(null);
        this.resetProgressBar.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        clickListener1 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 1);
        // These ids must match the checks in _internalCallbackOnClick, which ignores any other id.
        clickListener2 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are created because the first binding pass hands them to
        // the views; it also replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with bit 8 alone; 0x100 is in every mask executeBindings
                // tests, so the next pass refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 8 after invalidateAll, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 9 are the ids that setFragment and setViewModel pass to notifyPropertyChanged; any
        // other id returns false so the caller knows this layout has no such variable.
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

    public void setFragment(@Nullable com.motorola.motoaudio.ui.settings.SettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 6 is in none of the executeBindings masks, so a new fragment changes no view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is in every mask, so a new view model, or null, re-reads all six LiveData
            // values and moves the observers onto the new objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit, bit n for id n: id 0 sets 0x1, and id 5 sets
        // 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsResetAnimationCycling((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTooltipBtDeviceTypeVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceCategory((androidx.lifecycle.MediatorLiveData<com.motorola.motoaudio.data.model.DeviceCategory>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentDevice((androidx.lifecycle.MediatorLiveData<com.motorola.motoaudio.data.model.Device>) object, fieldId);
            case 5 :
                return onChangeViewModelIsDeviceCategoryEditable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelIsResetAnimationCycling(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsResetAnimationCycling, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true asks the base class
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTooltipBtDeviceTypeVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsTooltipBtDeviceTypeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ViewModelAppTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceCategory(androidx.lifecycle.MediatorLiveData<com.motorola.motoaudio.data.model.DeviceCategory> ViewModelDeviceCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDevice(androidx.lifecycle.MediatorLiveData<com.motorola.motoaudio.data.model.Device> ViewModelCurrentDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceCategoryEditable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsDeviceCategoryEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets bits for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null: booleans become false
        // and objects stay null.
        boolean viewModelIsResetAnimationCyclingGetValue = false;
        com.motorola.motoaudio.data.model.DeviceCategory viewModelDeviceCategoryGetValue = null;
        boolean isMonoSpeaker = false;
        boolean viewModelIsDeviceCategoryEditableGetValue = false;
        com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelAppThemeGetValue = null;
        boolean viewModelIsTooltipBtDeviceTypeVisibleGetValue = false;
        com.motorola.motoaudio.data.model.Device viewModelCurrentDeviceGetValue = null;

        // 0x1bf is the union of the masks below, so a pass with only bit 6 set reads nothing.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Example: a reset animation change sets only 0x1. 0x1 & 0x181 is non-zero, but 0x1
            // misses 0x182, 0x184, 0x198 and 0x1a0, so only this LiveData is re-read and only the
            // three reset views are updated.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsResetAnimationCycling = null;
                    if (viewModel != null) {
                        // read ViewModel.isResetAnimationCycling
                        viewModelIsResetAnimationCycling = viewModel.isResetAnimationCycling();
                    }
                    // Re-registering on each read moves the observer onto the view model's current
                    // LiveData, or drops it when there is none.
                    updateLiveDataRegistration(0, viewModelIsResetAnimationCycling);

                    // read safeUnbox(ViewModel.isResetAnimationCycling.getValue())
                    viewModelIsResetAnimationCyclingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsResetAnimationCycling != null ? viewModelIsResetAnimationCycling.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTooltipBtDeviceTypeVisible = null;
                    if (viewModel != null) {
                        // read ViewModel.isTooltipBtDeviceTypeVisible
                        viewModelIsTooltipBtDeviceTypeVisible = viewModel.isTooltipBtDeviceTypeVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsTooltipBtDeviceTypeVisible);

                    // read safeUnbox(ViewModel.isTooltipBtDeviceTypeVisible.getValue())
                    viewModelIsTooltipBtDeviceTypeVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTooltipBtDeviceTypeVisible != null ? viewModelIsTooltipBtDeviceTypeVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    com.motorola.motoaudio.core.livedata.AppThemeLiveData viewModelAppTheme = null;
                    if (viewModel != null) {
                        // read ViewModel.appTheme
                        viewModelAppTheme = viewModel.getAppTheme();
                    }
                    updateLiveDataRegistration(2, viewModelAppTheme);

                    // The theme value is cast to String and stays null without a theme LiveData,
                    // and the theme helpers below receive that null.
                    if (viewModelAppTheme != null) {
                        // read ViewModel.appTheme.getValue()
                        viewModelAppThemeGetValue = (java.lang.String) viewModelAppTheme.getValue();
                    }
            }
            // Category and current device share one block, with 0x198 covering bits 3 and 4,
            // because setLabelForDevice needs both. isMonoSpeaker is a plain call with no
            // observer, so it refreshes only when one of these bits or the view model bit is set.
            if ((dirtyFlags & 0x198L) != 0) {
                    androidx.lifecycle.LiveData<com.motorola.motoaudio.data.model.DeviceCategory> viewModelDeviceCategory = null;
                    androidx.lifecycle.LiveData<com.motorola.motoaudio.data.model.Device> viewModelCurrentDevice = null;
                    if (viewModel != null) {
                        // read ViewModel.deviceCategory
                        viewModelDeviceCategory = viewModel.getDeviceCategory();
                        // read ViewModel.isMonoSpeaker
                        isMonoSpeaker = viewModel.isMonoSpeaker();
                        // read ViewModel.currentDevice
                        viewModelCurrentDevice = viewModel.getCurrentDevice();
                    }
                    updateLiveDataRegistration(3, viewModelDeviceCategory);
                    updateLiveDataRegistration(4, viewModelCurrentDevice);

                    // read ViewModel.deviceCategory.getValue()
                    viewModelDeviceCategoryGetValue = viewModelDeviceCategory != null ? viewModelDeviceCategory.getValue() : null;
                    // read ViewModel.currentDevice.getValue()
                    viewModelCurrentDeviceGetValue = viewModelCurrentDevice != null ? viewModelCurrentDevice.getValue() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDeviceCategoryEditable = null;
                    if (viewModel != null) {
                        // read ViewModel.isDeviceCategoryEditable
                        viewModelIsDeviceCategoryEditable = viewModel.isDeviceCategoryEditable();
                    }
                    updateLiveDataRegistration(5, viewModelIsDeviceCategoryEditable);

                    // read safeUnbox(ViewModel.isDeviceCategoryEditable.getValue())
                    viewModelIsDeviceCategoryEditableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceCategoryEditable != null ? viewModelIsDeviceCategoryEditable.getValue() : null);
            }
        }

        // Each view update uses the same mask as its read, so it always gets a value computed in
        // this pass.
        if ((dirtyFlags & 0x182L) != 0) {
            this.deviceName.setSelected(viewModelIsTooltipBtDeviceTypeVisibleGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Passes the theme string with two colour resources and three dimensions; every other
            // argument is zero or null.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.deviceName, viewModelAppThemeGetValue, getColorFromResource(this.deviceName, R.color.profile_header_device_text_color), getColorFromResource(this.deviceName, R.color.profile_header_device_text_color_v4), 0, 0, 0, 0, 0, 0, null, null, null, Float.valueOf(this.deviceName.getResources().getDimension(R.dimen.settings_device_name_padding_top)), null, null, null, Float.valueOf(this.deviceName.getResources().getDimension(R.dimen.fragprofile_header_subtile_margin_top_v4)), null, null, Float.valueOf(this.deviceName.getResources().getDimension(R.dimen.fragprofile_header_device_name_size_v4)), null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.showForAppThemeV3(this.deviceTypeIcon, viewModelAppThemeGetValue);
            // The icon gets the same theme string, once for visibility and once for its paired
            // colour resources.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setImageViewColorsForTheme(this.deviceTypeIcon, viewModelAppThemeGetValue, null, null, 0, 0, 0, 0, getColorFromResource(this.deviceTypeIcon, R.color.profile_header_device_items_color), getColorFromResource(this.deviceTypeIcon, R.color.profile_header_device_items_color_v4), 0, 0, null, null, 0, 0, 0, 0, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            // Uses the current device, mono-speaker flag and category that were read together in
            // the 0x198 block.
            com.motorola.motoaudio.core.binding.TextViewBindingKt.setLabelForDevice(this.deviceName, viewModelCurrentDeviceGetValue, isMonoSpeaker, viewModelDeviceCategoryGetValue);
            com.motorola.motoaudio.core.binding.ImageViewBindingKt.setIconForDevice(this.deviceTypeIcon, viewModelCurrentDeviceGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // setOnClick also sets clickability from the editable flag, so with a null view model
            // or a false value neither view reacts to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.deviceName, clickListener2, viewModelIsDeviceCategoryEditableGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.deviceTypeIcon, clickListener1, viewModelIsDeviceCategoryEditableGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // All three reset views share one flag and show or hide together.
            com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.resetDivisor, viewModelIsResetAnimationCyclingGetValue);
            com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.resetLayout, viewModelIsResetAnimationCyclingGetValue);
            com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.resetProgressBar, viewModelIsResetAnimationCyclingGetValue);
        }
    }

    // both the device type icon (1) and the device name (2) open the category change
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than the two assigned in the constructor are ignored.
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // mFragment is read at click time, so a later setFragment takes effect without a rebind; a
        // null fragment makes the click do nothing.
        com.motorola.motoaudio.ui.settings.SettingsFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.changeDeviceCategory();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isResetAnimationCycling
        flag 1 (0x2L): viewModel.isTooltipBtDeviceTypeVisible
        flag 2 (0x4L): viewModel.appTheme
        flag 3 (0x8L): viewModel.deviceCategory
        flag 4 (0x10L): viewModel.currentDevice
        flag 5 (0x20L): viewModel.isDeviceCategoryEditable
        flag 6 (0x40L): fragment
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
