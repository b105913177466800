/*
 * Binds the landscape settings content layout to a SettingsFragment and a DeviceSettingsViewModel
 * through androidx data binding. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * fresh LiveData values into the profiles RecyclerView, the tooltip and the overlay views. It also
 * forwards the view model and fragment to the three included child bindings, then runs their
 * bindings in the same pass. Two paths run back into app code: a profile picked in the list is
 * written into viewModel.selectedProfile, and the tooltip callback asks the fragment to focus the
 * device information component.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.binding.ProfilesListRecyclerViewBindingKt;
import com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData;
import com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData;
import com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel;

import java.util.List;

public class SettingsFragmentContentBindingLandImpl extends SettingsFragmentContentBinding implements com.motorola.motoaudio.generated.callback.Runnable.Listener {

    /**
     * Maps each including parent slot to the layout names, binding slots and layout resources it
     * includes; built once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, so
     * mapBindings can still locate them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runnable whose run ends in _internalCallbackRun with source id 1; set as the tooltip's
     * on-get-visible listener in executeBindings.
     */
    @Nullable
    private final Runnable mCallback40;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Nested binding for the tooltip layout included inside tooltipBluetoothType, taken from slot
     * 8.
     */
    @Nullable
    private final TooltipLayoutBtDeviceTypeBinding mboundView5;
    /**
     * Two-way path from the profiles list back to the view model: when the list reports a
     * selection change, the selected profile is read from the RecyclerView and stored in
     * viewModel.selectedProfile.
     */
    private InverseBindingListener profilesListselectedProfileAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedProfile.value.getSelectedProfile(profilesList)
            //         is viewModel.selectedProfile.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = ProfilesListRecyclerViewBindingKt.getSelectedProfile(profilesList);
            // localize variables for thread safety
            // viewModel
            DeviceSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedProfile != null
            boolean viewModelSelectedProfileJavaLangObjectNull = false;
            // viewModel.selectedProfile
            BasicMediatorLiveData<java.lang.String> viewModelSelectedProfile = null;



            // Nothing is written if the view model is not set yet, or if it returns no
            // selectedProfile LiveData; the selection change is then dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedProfile = viewModel.getSelectedProfile();

                viewModelSelectedProfileJavaLangObjectNull = (viewModelSelectedProfile) != (null);
                if (viewModelSelectedProfileJavaLangObjectNull) {




                    // Setting the value makes the registered observer mark bit 0x4, so the next
                    // rebind pushes the same value back into the list through setSelectedProfile.
                    viewModelSelectedProfile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 disabledItems, 0x2 smartAudioLayout, 0x4 selectedProfile, 0x8 tooltip
     * visibility, 0x10 hiddenProfiles, 0x20 presetsDeviceInformationLayout, 0x40 isEditVisible,
     * 0x80 isAppInitializing, 0x100 fragment, 0x200 view model, 0x400 full rebind. Starting at -1
     * sets every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ten slots in all: 0 to 5 are views of this layout, 6 to 8 are included bindings, and 9
        // is the scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 2 (mboundView2) includes the connected device bar as slot 6 and the smart audio
        // layout as slot 7.
        sIncludes.setIncludes(2, new String[] { "main_screen_connected_device_bar", "main_screen_smart_audio" }, new int[] { 6, 7 }, new int[] { R.layout.main_screen_connected_device_bar,
                R.layout.main_screen_smart_audio });
        // Slot 5, the tooltip RelativeLayout, includes the tooltip layout as slot 8.
        sIncludes.setIncludes(5, new String[] { "tooltip_layout_bt_device_type" }, new int[] { 8 }, new int[] { R.layout.tooltip_layout_bt_device_type
                });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 9);
    }
    public SettingsFragmentContentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns an array of 10 views or nested
        // bindings, indexed by the slots set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentContentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, which matches cases 0 to 7 in onFieldChange
        // and the updateLiveDataRegistration ids.
        super(bindingComponent, root, 8
                , (androidx.core.widget.NestedScrollView) bindings[9], (com.motorola.motoaudio.databinding.MainScreenConnectedDeviceBarBinding) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.motorola.motoaudio.databinding.MainScreenSmartAudioBinding) bindings[7]
                , (android.widget.RelativeLayout) bindings[5], (android.view.View) bindings[1]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.motorola.motoaudio.databinding.TooltipLayoutBtDeviceTypeBinding) bindings[8];
        // Registers the included bindings as children, so they share this binding's lifecycle
        // owner and rebind handling.
        setContainedBinding(this.mboundView5);
        setContainedBinding(this.presetsDeviceInformationLayout);
        this.profilesList.setTag(null);
        setContainedBinding(this.smartAudioLayout);
        this.tooltipBluetoothType.setTag(null);
        this.tutorialOverlayLayout.setTag(null);
        this.tutorialOverlayToLockEventsLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.motorola.motoaudio.generated.callback.Runnable(this, 1);
        // Marks everything dirty so the first executeBindings reads all values and sets the static
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are checked under the same lock the setters use; child bindings are checked
        // outside it, and the first pending one returns true.
        synchronized(this) {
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
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 1024 is 0x400, and every mask tested in executeBindings
                // includes 0x400, so each block runs on the next pass.
                mDirtyFlags = 1024L;
        }
        presetsDeviceInformationLayout.invalidateAll();
        smartAudioLayout.invalidateAll();
        mboundView5.invalidateAll();
        // Each child is invalidated before the rebind is requested, so the pass that runs
        // executeBindingsOn finds them dirty as well.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    @Override
    public void setFragment(@Nullable com.motorola.motoaudio.ui.settings.SettingsFragment Fragment) {
        // The field is written before the dirty bit is set, so a rebind triggered by the bit
        // always sees the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x100 drives only the block that passes the fragment to the two included layouts
            // (mask 0x500).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every LiveData mask (0x601, 0x604 and so on), so a new view model
            // re-reads and re-registers all six LiveData sources.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every child, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        presetsDeviceInformationLayout.setLifecycleOwner(lifecycleOwner);
        smartAudioLayout.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or the slot of an included
        // binding; unknown slots report no change.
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
                return onChangePresetsDeviceInformationLayout((com.motorola.motoaudio.databinding.MainScreenConnectedDeviceBarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsAppInitializing((com.motorola.motoaudio.core.livedata.IsAppInitializingLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisabledItems(androidx.lifecycle.MediatorLiveData<java.util.List<java.lang.String>> ViewModelDisabledItems, int fieldId) {
        // fieldId 0 means the whole observed object changed; any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmartAudioLayout(com.motorola.motoaudio.databinding.MainScreenSmartAudioBinding SmartAudioLayout, int fieldId) {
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
    private boolean onChangePresetsDeviceInformationLayout(com.motorola.motoaudio.databinding.MainScreenConnectedDeviceBarBinding PresetsDeviceInformationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAppInitializing(com.motorola.motoaudio.core.livedata.IsAppInitializingLiveData ViewModelIsAppInitializing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.motorola.motoaudio.ui.settings.SettingsFragment mFragment
        com.motorola.motoaudio.ui.settings.SettingsFragment Fragment = mFragment;
        // field com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel mViewModel
        com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel ViewModel = mViewModel;
        // Defaults used when the view model or its LiveData is null: lists stay null and the
        // booleans stay false.
        List<String> ViewModelDisabledItemsGetValue = null;
        String viewModelSelectedProfileGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTooltipBtDeviceTypeVisibleGetValue = false;
        List<String> ViewModelHiddenProfilesGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelIsEditVisibleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelIsAppInitializingGetValue = false;

        // read the view model's live data and register for their changes
        if ((dirtyFlags & 0x6ddL) != 0) {
            // Example: after setViewModel only 0x200 is set. 0x200 & 0x601 is nonzero, so
            // disabledItems is fetched again even though its own bit 0x1 is clear.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<List<String>> viewModelDisabledItems = null;
                if (ViewModel != null) {
                    viewModelDisabledItems = ViewModel.getDisabledItems();
                }
                // Re-registering replaces whatever slot 0 observed before. Passing null when there
                // is no view model stops observing the old LiveData.
                updateLiveDataRegistration(0, viewModelDisabledItems);
                if (viewModelDisabledItems != null) {
                    ViewModelDisabledItemsGetValue = viewModelDisabledItems.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                BasicMediatorLiveData<String> viewModelSelectedProfile = null;
                if (ViewModel != null) {
                    viewModelSelectedProfile = ViewModel.getSelectedProfile();
                }
                updateLiveDataRegistration(2, viewModelSelectedProfile);
                if (viewModelSelectedProfile != null) {
                    viewModelSelectedProfileGetValue = viewModelSelectedProfile.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<Boolean> viewModelIsTooltipBtDeviceTypeVisible = null;
                if (ViewModel != null) {
                    viewModelIsTooltipBtDeviceTypeVisible = ViewModel.isTooltipBtDeviceTypeVisible();
                }
                updateLiveDataRegistration(3, viewModelIsTooltipBtDeviceTypeVisible);
                // safeUnbox turns a null Boolean into false, so a missing or unset LiveData hides
                // the tooltip and both overlays.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsTooltipBtDeviceTypeVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsTooltipBtDeviceTypeVisible != null ? viewModelIsTooltipBtDeviceTypeVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<List<String>> viewModelHiddenProfiles = null;
                if (ViewModel != null) {
                    viewModelHiddenProfiles = ViewModel.getHiddenProfiles();
                }
                updateLiveDataRegistration(4, viewModelHiddenProfiles);
                if (viewModelHiddenProfiles != null) {
                    ViewModelHiddenProfilesGetValue = viewModelHiddenProfiles.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Boolean> viewModelIsEditVisible = null;
                if (ViewModel != null) {
                    viewModelIsEditVisible = ViewModel.isEditVisible();
                }
                updateLiveDataRegistration(6, viewModelIsEditVisible);
                androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelIsEditVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsEditVisible != null ? viewModelIsEditVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                SharedPreferencesLiveData viewModelIsAppInitializing = null;
                if (ViewModel != null) {
                    viewModelIsAppInitializing = ViewModel.isAppInitializing();
                }
                updateLiveDataRegistration(7, viewModelIsAppInitializing);
                // The value is cast to Boolean before unboxing; a null value means the profile
                // change disable flag is set to false.
                androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelIsAppInitializingGetValue = ViewDataBinding.safeUnbox(viewModelIsAppInitializing != null ? (Boolean) viewModelIsAppInitializing.getValue() : null);
            }
        }
        // The view model is handed to children before executeBindingsOn runs at the end, so they
        // bind the new model in this same pass.
        if ((dirtyFlags & 0x600L) != 0) {
            mboundView5.setViewModel(ViewModel);
            presetsDeviceInformationLayout.setViewModel(ViewModel);
            smartAudioLayout.setViewModel(ViewModel);
        }
        // 0x500 fires on a new fragment (0x100) or a full rebind (0x400). A view model change
        // alone does not pass the fragment again.
        if ((dirtyFlags & 0x500L) != 0) {
            presetsDeviceInformationLayout.setFragment(Fragment);
            smartAudioLayout.setFragment(Fragment);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ProfilesListRecyclerViewBindingKt.setProfileChangeDisabled(this.profilesList, androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelIsAppInitializingGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ProfilesListRecyclerViewBindingKt.setDisabledProfiles(this.profilesList, ViewModelDisabledItemsGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ProfilesListRecyclerViewBindingKt.setEditButtonVisible(this.profilesList, androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelIsEditVisibleGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ProfilesListRecyclerViewBindingKt.setHiddenProfiles(this.profilesList, ViewModelHiddenProfilesGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ProfilesListRecyclerViewBindingKt.setSelectedProfile(this.profilesList, viewModelSelectedProfileGetValue);
        }
        // Listeners are attached only on a full rebind: they do not depend on any value, and
        // invalidateAll is the only thing that sets 0x400.
        if ((dirtyFlags & 0x400L) != 0) {
            ProfilesListRecyclerViewBindingKt.setSelectedProfileChangeListener(this.profilesList, profilesListselectedProfileAttrChanged);
            com.motorola.motoaudio.core.binding.ViewBindingKt.setOnGetVisibleListener(this.tooltipBluetoothType, mCallback40);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The same flag drives all three views, so the tooltip and both tutorial overlays are
            // shown or gone together.
            com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.tooltipBluetoothType, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTooltipBtDeviceTypeVisibleGetValue);
            com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.tutorialOverlayLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTooltipBtDeviceTypeVisibleGetValue);
            com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.tutorialOverlayToLockEventsLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTooltipBtDeviceTypeVisibleGetValue);
        }
        // Runs the children's pending bindings now, after all values from this pass have been
        // passed down to them.
        executeBindingsOn(presetsDeviceInformationLayout);
        executeBindingsOn(smartAudioLayout);
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;
        // Fragment
        com.motorola.motoaudio.ui.settings.SettingsFragment Fragment = mFragment;




        // When no fragment is set, the tooltip callback does nothing.
        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {

            // Asks the fragment to focus the connected device bar, which is referenced by its
            // layout id.
            Fragment.focusOnComponent(R.id.presetsDeviceInformationLayout);
        }
    }
}
