/*
 * Keeps the smart audio row in step with a DeviceSettingsViewModel. Five LiveData fields, the
 * fragment, the view model and a full-rebind marker each own one bit in mDirtyFlags. Setters and
 * LiveData change callbacks set bits and request a rebind; executeBindings then takes a snapshot
 * of the bits, clears them, and refreshes only the views whose masks match. The switch works both
 * ways: its inverse listener writes the checked state back into isSmartAudioEnabled, and a click
 * calls the fragment's analyticsOnSmartAudioClicked. Whether the switch is enabled is derived as
 * deviceSettingsEnabled and not isResetModeActive, using two extra bits that live only within a
 * single pass.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

public class MainScreenSmartAudioBindingImpl extends MainScreenSmartAudioBinding implements com.motorola.motoaudio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only smartAudioType is found by id and placed at slot 6 of the bindings array;
        // mapBindings fills the remaining slots 0 to 5 itself.
        sViewsWithIds.put(R.id.smartAudioType, 6);
    }
    /**
     * The only click callback, with source id 1. It is built once in the constructor and installed
     * on the switch during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public MainScreenSmartAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 7 views, in the index order that
        // the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainScreenSmartAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves one observer slot for each local field id 0 to 4 handled in
        // onFieldChange. Slot 0 is the root ConstraintLayout, and slot 6 (smartAudioType) is never
        // bound to data.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the marker tags that mapBindings used to find these views. setRootTag then ties
        // this binding to the root so that bind on the root can find it.
        this.smartAudioDescription.setTag(null);
        this.smartAudioDivisor.setTag(null);
        this.smartAudioName.setTag(null);
        this.smartAudioSelectionCheckbox.setTag(null);
        this.smartAudioSmartAudioLayout.setTag(null);
        this.smartAudioTopDivisor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Without it the views keep their layout defaults until
        // some variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so the next pass refreshes
                // every view and reinstalls the listeners. Setting it here also replaces the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including a lone fragment bit 0x20 that no view
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 9 are the same ids that the setters pass to notifyPropertyChanged for fragment and
        // viewModel. Any other id returns false, telling the caller that this layout has no such
        // variable.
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
            // 0x20 lies outside mask 0xdf, so a new fragment redraws nothing. Only the click
            // callback uses it, reading mFragment when the click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every data mask, so a new view model makes the next pass fetch each
            // LiveData from it and move the observer registrations to those instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each slot maps to one dirty bit from 0x1 to 0x10. Returning true lets ViewDataBinding
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioEnabled((com.motorola.motoaudio.core.livedata.base.BasicLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAppTheme((com.motorola.motoaudio.core.livedata.AppThemeLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsResetModeActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSmartAudioEnabled((com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceSettingsEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAudioEnabled(com.motorola.motoaudio.core.livedata.base.BasicLiveData<java.lang.Boolean> ViewModelAudioEnabled, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Any other id is ignored and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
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
    private boolean onChangeViewModelIsResetModeActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsResetModeActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSmartAudioEnabled(com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData<java.lang.Boolean> ViewModelIsSmartAudioEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceSettingsEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelDeviceSettingsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a LiveData is null: every boolean is false
        // and the theme string is null.
        boolean viewModelAudioEnabledGet = false;
        java.lang.String viewModelAppThemeGet = null;
        java.lang.Boolean viewModelIsResetModeActiveGetValue = null;
        boolean viewModelDeviceSettingsEnabledGet = false;
        com.motorola.motoaudio.core.livedata.base.BasicLiveData<java.lang.Boolean> viewModelAudioEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsResetModeActive = null;
        com.motorola.motoaudio.core.livedata.base.SharedPreferencesLiveData<java.lang.String> viewModelAppTheme = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelDeviceSettingsEnabled = null;
        boolean viewModelIsSmartAudioEnabledGet = false;
        java.lang.Boolean viewModelAudioEnabledGetValue = null;
        com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel viewModel = mViewModel;
        com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData<java.lang.Boolean> viewModelIsSmartAudioEnabled = null;
        boolean viewModelIsResetModeActiveGet = false;
        java.lang.Boolean viewModelDeviceSettingsEnabledGetValue = null;
        java.lang.Boolean viewModelIsSmartAudioEnabledGetValue = null;
        // deviceSettingsEnabled && !isResetModeActive
        boolean smartAudioSelectionCheckboxEnabled = false;

        // 0xdf is every bit except the fragment bit 0x20, so a pass started only by setFragment
        // skips all reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 matches a full rebind, a new view model, or a change to audioEnabled.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioEnabled
                        viewModelAudioEnabled = viewModel.getAudioEnabled();
                    }
                    // This runs even when the LiveData is null, in which case the observer on slot
                    // 0 is dropped. safeUnbox below then turns a null value into false.
                    updateLiveDataRegistration(0, viewModelAudioEnabled);


                    if (viewModelAudioEnabled != null) {
                        // read viewModel.audioEnabled.getValue()
                        viewModelAudioEnabledGetValue = viewModelAudioEnabled.getValue();
                    }


                    viewModelAudioEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAudioEnabledGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appTheme
                        viewModelAppTheme = viewModel.getAppTheme();
                    }
                    updateLiveDataRegistration(1, viewModelAppTheme);


                    if (viewModelAppTheme != null) {
                        // read viewModel.appTheme.getValue()
                        viewModelAppThemeGet = viewModelAppTheme.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSmartAudioEnabled
                        viewModelIsSmartAudioEnabled = viewModel.isSmartAudioEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsSmartAudioEnabled);


                    if (viewModelIsSmartAudioEnabled != null) {
                        // read viewModel.isSmartAudioEnabled.getValue()
                        viewModelIsSmartAudioEnabledGetValue = viewModelIsSmartAudioEnabled.getValue();
                    }


                    viewModelIsSmartAudioEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSmartAudioEnabledGetValue);
            }
            // 0xd4 includes the reset-mode bit 0x4, so a change to isResetModeActive alone also
            // re-reads deviceSettingsEnabled, which the switch's enabled state depends on.
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceSettingsEnabled
                        viewModelDeviceSettingsEnabled = viewModel.getDeviceSettingsEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelDeviceSettingsEnabled);


                    if (viewModelDeviceSettingsEnabled != null) {
                        // read viewModel.deviceSettingsEnabled.getValue()
                        viewModelDeviceSettingsEnabledGetValue = viewModelDeviceSettingsEnabled.getValue();
                    }


                    viewModelDeviceSettingsEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviceSettingsEnabledGetValue);
            }

            // Sets a derived bit that lasts only for this pass, because dirtyFlags is a local:
            // 0x200 when device settings are enabled, 0x100 otherwise. For example, a null
            // deviceSettingsEnabled unboxes to false and sets 0x100, so reset mode is not read.
            if ((dirtyFlags & 0xd4L) != 0) {
                if(viewModelDeviceSettingsEnabledGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

                // isResetModeActive is fetched, and slot 2 re-registered, only on the 0x200
                // branch. While device settings are disabled, its value is never read.
                if (viewModel != null) {
                    // read viewModel.isResetModeActive
                    viewModelIsResetModeActive = viewModel.isResetModeActive();
                }
                updateLiveDataRegistration(2, viewModelIsResetModeActive);


                if (viewModelIsResetModeActive != null) {
                    // read viewModel.isResetModeActive.getValue()
                    viewModelIsResetModeActiveGetValue = viewModelIsResetModeActive.getValue();
                }


                viewModelIsResetModeActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsResetModeActiveGetValue);

                // The value is negated here so the variable already holds the switch's enabled
                // value. For example, reset mode true gives false, which disables the switch.
                viewModelIsResetModeActiveGet = !viewModelIsResetModeActiveGet;
        }
        // batch finished
        if (((dirtyFlags & 0xd4L) != 0) && viewModelDeviceSettingsEnabledGet) {
            // When device settings are disabled this assignment is skipped, so the switch keeps
            // the false default, matching the ternary in the flag mapping.
            smartAudioSelectionCheckboxEnabled = viewModelIsResetModeActiveGet;
        }
        // The two text views follow only deviceSettingsEnabled, while the switch also depends on
        // reset mode.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.smartAudioDescription.setEnabled(viewModelDeviceSettingsEnabledGet);
            this.smartAudioName.setEnabled(viewModelDeviceSettingsEnabledGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Both text views get the same pair of color resources, each resolved from that view's
            // own context, together with the current theme string.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.smartAudioDescription, viewModelAppThemeGet, getColorFromResource(smartAudioDescription, R.color.profile_settings_item_description_text_color), getColorFromResource(smartAudioDescription, R.color.profile_settings_item_description_text_color_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setTextViewAttributesForTheme(this.smartAudioName, viewModelAppThemeGet, getColorFromResource(smartAudioName, R.color.profile_settings_item_description_text_color), getColorFromResource(smartAudioName, R.color.profile_settings_item_description_text_color_v4), 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null);
            // The switch receives the moto v4 track and thumb drawables, loaded through
            // AppCompatResources, along with the theme string.
            com.motorola.motoaudio.core.binding.ViewBindingForAppThemeKt.setSwitchAttributesForTheme(this.smartAudioSelectionCheckbox, viewModelAppThemeGet, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(smartAudioSelectionCheckbox.getContext(), R.drawable.switch_moto_v4_track), androidx.appcompat.content.res.AppCompatResources.getDrawable(smartAudioSelectionCheckbox.getContext(), R.drawable.switch_moto_v4_thumb));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The two dividers follow audioEnabled, not deviceSettingsEnabled.
            this.smartAudioDivisor.setEnabled(viewModelAudioEnabledGet);
            this.smartAudioTopDivisor.setEnabled(viewModelAudioEnabledGet);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            this.smartAudioSelectionCheckbox.setEnabled(smartAudioSelectionCheckboxEnabled);
        }
        // Listeners are set only on a full rebind, because neither depends on a variable's value.
        // The plain checked-change listener is null, and the inverse listener writes the switch
        // state back into the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            this.smartAudioSelectionCheckbox.setOnClickListener(mCallback64);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.smartAudioSelectionCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, smartAudioSelectionCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the view only when the value
            // differs, so a value just written back by the inverse listener does not toggle the
            // switch again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smartAudioSelectionCheckbox, viewModelIsSmartAudioEnabledGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.motorola.motoaudio.ui.settings.SettingsFragment fragment = mFragment;



        // mFragment is copied once into a local when the click happens; with no fragment set, the
        // click does nothing. sourceId is not checked because mCallback64 is the only callback.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.analyticsOnSmartAudioClicked(callbackArg_0);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener smartAudioSelectionCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes. The new state is dropped if the view model
        // or its isSmartAudioEnabled LiveData is null; otherwise setValue stores it, and the
        // observer on slot 3 sets flag 0x8 so the next pass re-syncs the switch.
        @Override
        public void onChange() {
            // Inverse of viewModel.isSmartAudioEnabled.getValue()
            //         is viewModel.isSmartAudioEnabled.setValue((boolean) callbackArg_0)
            boolean smartAudioSelectionCheckboxIsChecked = smartAudioSelectionCheckbox.isChecked();
            // localize variables for thread safety
            // viewModel.isSmartAudioEnabled
            com.motorola.motoaudio.core.livedata.base.BasicMediatorLiveData<java.lang.Boolean> viewModelIsSmartAudioEnabled = null;
            // viewModel.isSmartAudioEnabled != null
            boolean viewModelIsSmartAudioEnabledJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsSmartAudioEnabled = viewModel.isSmartAudioEnabled();

                viewModelIsSmartAudioEnabledJavaLangObjectNull = (viewModelIsSmartAudioEnabled) != (null);
                if (viewModelIsSmartAudioEnabledJavaLangObjectNull) {




                    viewModelIsSmartAudioEnabled.setValue(((boolean) (smartAudioSelectionCheckboxIsChecked)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.audioEnabled
        flag 1 (0x2L): viewModel.appTheme
        flag 2 (0x4L): viewModel.isResetModeActive
        flag 3 (0x8L): viewModel.isSmartAudioEnabled
        flag 4 (0x10L): viewModel.deviceSettingsEnabled
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.deviceSettingsEnabled.getValue() ? !viewModel.isResetModeActive.getValue() : false
        flag 9 (0x200L): viewModel.deviceSettingsEnabled.getValue() ? !viewModel.isResetModeActive.getValue() : false
    flag mapping end*/

}
