/*
 * Implements the settings content binding. It maps the inflated views and three included layouts
 * into numbered slots and watches seven LiveData values of the view model, plus two include
 * bindings. It pushes those values onto the profile list, the tooltip views and the root
 * container's theme. Change notices arrive through onFieldChange or the two setters, and each one
 * sets a bit in mDirtyFlags under the object lock. requestRebind later runs executeBindings, which
 * takes and clears those bits and runs only the blocks whose masks match. The profile list writes
 * its selection back to the view model through an inverse listener, and each pass ends by
 * executing the three include bindings.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

/**
 * Keeps one dirty bit per source: 0x1 through 0x100 for local fields 0 to 8, 0x200 for the
 * fragment, 0x400 for the view model and 0x800 for a full refresh.
 */
public class SettingsFragmentContentBindingImpl extends SettingsFragmentContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Each setIncludes call names the parent slot, the slot where the
        // include's binding lands, and the include's layout; for example, the connected device bar
        // sits inside container slot 0 and its binding fills slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"main_screen_connected_device_bar"},
            new int[] {6},
            new int[] {R.layout.main_screen_connected_device_bar});
        sIncludes.setIncludes(2, 
            new String[] {"main_screen_smart_audio"},
            new int[] {7},
            new int[] {R.layout.main_screen_smart_audio});
        sIncludes.setIncludes(5, 
            new String[] {"tooltip_layout_bt_device_type"},
            new int[] {8},
            new int[] {R.layout.tooltip_layout_bt_device_type});
        // Views found by id rather than by binding tag; nestedScrollView fills slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout2;
    /**
     * Binding of the tooltip include in slot 8; unlike the other two includes, it has no public
     * field in the base class.
     */
    @Nullable
    private final TooltipLayoutBtDeviceTypeBinding tooltipBtDeviceTypeBinding;
    // Inverse Binding Event Handlers
    private InverseBindingListener profilesListselectedProfileAttrChanged = new InverseBindingListener() {
        // Pulls the list's current selection and writes it into the view model's selected profile;
        // when the view model or that LiveData is null, the value is dropped. Writing the LiveData
        // fires local field 2, so the new value comes back through setSelectedProfile on the next
        // pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedProfile
            //         is viewModel.getSelectedProfile().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.motorola.motoaudio.core.binding.ProfilesListRecyclerViewBindingKt.getSelectedProfile(profilesList);
            // localize variables for thread safety
            // viewModel.getSelectedProfile() != null
            boolean viewModelSelectedProfileJavaLangObjectNull = false;
            // viewModel.getSelectedProfile()
            com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData<java.lang.String> viewModelSelectedProfile = null;
            // viewModel
            com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedProfile = viewModel.getSelectedProfile();

                viewModelSelectedProfileJavaLangObjectNull = (viewModelSelectedProfile) != (null);
                if (viewModelSelectedProfileJavaLangObjectNull) {




                    viewModelSelectedProfile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    
    public SettingsFragmentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a ten-entry array using the index tables above, before
        // the private constructor unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local field ids, matching cases 0 to 8 in onFieldChange. Array
        // indexes follow the slot plan: profilesList is 3, and the two overlays are 1 and 4.
        super(bindingComponent, root, 9
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.motorola.motoaudio.databinding.MainScreenConnectedDeviceBarBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.motorola.motoaudio.databinding.MainScreenSmartAudioBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.containerLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.containerLayout0.setTag(null);
        this.containerLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.containerLayout2.setTag(null);
        this.tooltipBtDeviceTypeBinding = (com.motorola.motoaudio.databinding.TooltipLayoutBtDeviceTypeBinding) bindings[8];
        // Registers each include as a child of this binding.
        setContainedBinding(this.tooltipBtDeviceTypeBinding);
        setContainedBinding(this.presetsDeviceInformationLayout);
        this.profilesList.setTag(null);
        setContainedBinding(this.smartAudioLayout);
        this.tooltipBluetoothType.setTag(null);
        this.tutorialOverlayLayout.setTag(null);
        this.tutorialOverlayToLockEventsLayout.setTag(null);
        // Stores this binding on root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        // The includes are invalidated too, since each keeps its own dirty state.
        presetsDeviceInformationLayout.invalidateAll();
        smartAudioLayout.invalidateAll();
        tooltipBtDeviceTypeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each include in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (presetsDeviceInformationLayout.hasPendingBindings()) {
            return true;
        }
        if (smartAudioLayout.hasPendingBindings()) {
            return true;
        }
        if (tooltipBtDeviceTypeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 3 and 9 are the same ids the two setters notify with; any other id returns false, so
            // the caller learns this layout has no such variable.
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
            // 0x200 is outside the 0xdbd read mask; it drives only the 0xa00 block that hands the
            // fragment to the includes.
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged informs listeners on this binding, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every view-model mask, so a new view model re-reads all its LiveData,
            // moves each registration to the new sources and is handed to the three includes.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the includes observe their LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        presetsDeviceInformationLayout.setLifecycleOwner(lifecycleOwner);
        smartAudioLayout.setLifecycleOwner(lifecycleOwner);
        tooltipBtDeviceTypeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0, 2 to 5, 7, 8) or one
        // of the include slots 1 and 6; a true return lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisabledItems((androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeSmartAudioLayout((com.motorola.motoaudio.databinding.MainScreenSmartAudioBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedProfile((com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTooltipBtDeviceTypeVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHiddenProfiles((androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
            case 6 :
                return onChangePresetsDeviceInformationLayout((com.motorola.motoaudio.databinding.MainScreenConnectedDeviceBarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsAppInitializing((com.motorola.motoaudio.core.livedata.IsAppInitializingLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisabledItems(androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>> ViewModelDisabledItems, int fieldId) {
        // Only fieldId 0 counts as a change; each handler sets its own bit, here 0x1, and any
        // other fieldId marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartAudioLayout(com.motorola.motoaudio.databinding.MainScreenSmartAudioBinding SmartAudioLayout, int fieldId) {
        // No mask in executeBindings tests 0x2 or the device bar's 0x40. They keep
        // hasPendingBindings true until the next pass clears them, while the includes rebind
        // through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedProfile(com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData<java.lang.String> ViewModelSelectedProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTooltipBtDeviceTypeVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsTooltipBtDeviceTypeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHiddenProfiles(androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>> ViewModelHiddenProfiles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(com.motorola.motoaudio.core.livedata.AppThemeLiveData ViewModelAppTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetsDeviceInformationLayout(com.motorola.motoaudio.databinding.MainScreenConnectedDeviceBarBinding PresetsDeviceInformationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAppInitializing(com.motorola.motoaudio.core.livedata.IsAppInitializingLiveData ViewModelIsAppInitializing, int fieldId) {
        // 0x100 pairs with the 0xd00 masks below, which read isAppInitializing and drive
        // setProfileChangeDisabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so bits set while this
        // pass runs are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedProfileValue = null;
        boolean viewModelIsTooltipBtDeviceTypeVisible = false;
        boolean viewModelIsAppInitializing = false;
        java.lang.String viewModelAppThemeValue = null;
        boolean viewModelIsEditVisible = false;
        java.util.List<java.lang.String> viewModelHiddenProfilesValue = null;
        java.util.List<java.lang.String> viewModelDisabledItems = null;

        com.motorola.motoaudio.ui.settings.SettingsFragment fragment = mFragment;
        com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel viewModel = mViewModel;
        // 0xdbd is the union of every view-model mask below, so the read section is skipped when
        // only fragment or include bits (0x200, 0x2, 0x40) are set.
        if ((dirtyFlags & 0xdbdL) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // Each block re-reads one LiveData when its own bit, the view-model bit 0x400 or the
            // refresh bit 0x800 is set. Trace: if isEditVisible changes, only 0x80 is dirty; 0x80
            // & 0xc01 is 0, so only the 0xc80 blocks and setEditButtonVisible run.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read viewModel.getDisabledItems()
                    androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelDisabledItems1 = viewModelJavaLangObjectNull ? viewModel.getDisabledItems() : null;
                    // Points slot 0 at the current LiveData; passing null drops the old
                    // observation, as happens when the view model becomes null.
                    updateLiveDataRegistration(0, viewModelDisabledItems1);

                    // read viewModel.getDisabledItems().getValue()
                    viewModelDisabledItems = viewModelDisabledItems1 != null ? viewModelDisabledItems1.getValue() : null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read viewModel.getSelectedProfile()
                    androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedProfile = viewModelJavaLangObjectNull ? viewModel.getSelectedProfile() : null;
                    updateLiveDataRegistration(2, viewModelSelectedProfile);

                    // read viewModel.getSelectedProfile().getValue()
                    viewModelSelectedProfileValue = viewModelSelectedProfile != null ? viewModelSelectedProfile.getValue() : null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel.isTooltipBtDeviceTypeVisible()
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTooltipBtDeviceTypeVisible1 = viewModelJavaLangObjectNull ? viewModel.isTooltipBtDeviceTypeVisible() : null;
                    updateLiveDataRegistration(3, viewModelIsTooltipBtDeviceTypeVisible1);

                    // read viewModel.isTooltipBtDeviceTypeVisible().getValue()
                    java.lang.Boolean viewModelIsTooltipBtDeviceTypeVisibleGet = viewModelIsTooltipBtDeviceTypeVisible1 != null ? viewModelIsTooltipBtDeviceTypeVisible1.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTooltipBtDeviceTypeVisible().getValue())
                    viewModelIsTooltipBtDeviceTypeVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTooltipBtDeviceTypeVisibleGet);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.getHiddenProfiles()
                    androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelHiddenProfiles = viewModelJavaLangObjectNull ? viewModel.getHiddenProfiles() : null;
                    updateLiveDataRegistration(4, viewModelHiddenProfiles);

                    // read viewModel.getHiddenProfiles().getValue()
                    viewModelHiddenProfilesValue = viewModelHiddenProfiles != null ? viewModelHiddenProfiles.getValue() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.getAppTheme()
                    com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData viewModelAppTheme = viewModelJavaLangObjectNull ? viewModel.getAppTheme() : null;
                    // Registered in slot 5; its value is cast to String because it is read through
                    // the SharedPreferencesLiveData base type.
                    updateLiveDataRegistration(5, viewModelAppTheme);

                    // read viewModel.getAppTheme().getValue()
                    viewModelAppThemeValue = viewModelAppTheme != null ? (java.lang.String) viewModelAppTheme.getValue() : null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel.isEditVisible()
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEditVisible1 = viewModelJavaLangObjectNull ? viewModel.isEditVisible() : null;
                    updateLiveDataRegistration(7, viewModelIsEditVisible1);

                    // read viewModel.isEditVisible().getValue()
                    java.lang.Boolean viewModelIsEditVisibleGet = viewModelIsEditVisible1 != null ? viewModelIsEditVisible1.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditVisible().getValue())
                    viewModelIsEditVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditVisibleGet);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read viewModel.isAppInitializing()
                    com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData viewModelIsAppInitializing1 = viewModelJavaLangObjectNull ? viewModel.isAppInitializing() : null;
                    // Slot 8; a null value unboxes to false, so profile changes stay enabled while
                    // the view model is absent.
                    updateLiveDataRegistration(8, viewModelIsAppInitializing1);

                    // read viewModel.isAppInitializing().getValue()
                    java.lang.Boolean viewModelIsAppInitializingGet = viewModelIsAppInitializing1 != null ? (java.lang.Boolean) viewModelIsAppInitializing1.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAppInitializing().getValue())
                    viewModelIsAppInitializing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAppInitializingGet);
            }
        }
        // Passes the theme value and the resolved main_background_color to the theme adapter; the
        // remaining arguments are 0 and nulls.
        if ((dirtyFlags & 0xc20L) != 0) {

            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setViewAttributesForAppTheme(this.containerLayout0, viewModelAppThemeValue, androidx.databinding.ViewDataBinding.getColorFromResource(containerLayout0, R.color.main_background_color), 0, null, null, null, null, null, null, null, null, null, null);
        }
        // Hands the same view model to all three includes when it changes or on a full refresh.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.tooltipBtDeviceTypeBinding.setViewModel(viewModel);
                this.presetsDeviceInformationLayout.setViewModel(viewModel);
                this.smartAudioLayout.setViewModel(viewModel);
        }
        // 0xa00 means fragment or full refresh; the tooltip include is not given the fragment
        // here.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.presetsDeviceInformationLayout.setFragment(fragment);
                this.smartAudioLayout.setFragment(fragment);
        }
        // The profile list adapters run after all reads, each on the same mask as the read block
        // that filled its value.
        if ((dirtyFlags & 0xd00L) != 0) {

            com.motorola.motoaudio.core.binding.ProfilesListRecyclerViewBindingKt.setProfileChangeDisabled(this.profilesList, viewModelIsAppInitializing);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.motorola.motoaudio.core.binding.ProfilesListRecyclerViewBindingKt.setDisabledProfiles(this.profilesList, viewModelDisabledItems);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.motorola.motoaudio.core.binding.ProfilesListRecyclerViewBindingKt.setEditButtonVisible(this.profilesList, viewModelIsEditVisible);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.motorola.motoaudio.core.binding.ProfilesListRecyclerViewBindingKt.setHiddenProfiles(this.profilesList, viewModelHiddenProfilesValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.motorola.motoaudio.core.binding.ProfilesListRecyclerViewBindingKt.setSelectedProfile(this.profilesList, viewModelSelectedProfileValue);
        }
        // The inverse listener is attached only on a full refresh (0x800), which means at
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            com.motorola.motoaudio.core.binding.ProfilesListRecyclerViewBindingKt.setSelectedProfileChangeListener(this.profilesList, (androidx.databinding.InverseBindingListener)profilesListselectedProfileAttrChanged);
        }
        // One flag drives all three views, so the tooltip and both overlays show or hide together.
        if ((dirtyFlags & 0xc08L) != 0) {

            com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.tooltipBluetoothType, viewModelIsTooltipBtDeviceTypeVisible);
            com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.tutorialOverlayLayout, viewModelIsTooltipBtDeviceTypeVisible);
            com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.tutorialOverlayToLockEventsLayout, viewModelIsTooltipBtDeviceTypeVisible);
        }
        // Runs the includes last, so the variables set above are already in place when they bind.
        executeBindingsOn(presetsDeviceInformationLayout);
        executeBindingsOn(smartAudioLayout);
        executeBindingsOn(tooltipBtDeviceTypeBinding);
    }
}
