/*
 * Binds the audio state bar to a MainViewModel in both directions. audioEnabled drives the root's
 * enabled state, the switch's checked state and the status label; isResetModeActive disables the
 * switch while true; toggling the switch writes back into audioEnabled through an inverse
 * listener. Both LiveData values are observed, in slots 0 and 1. Their changes, setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings clears the bits and
 * uses masks so each path reruns only when its LiveData, the view model or a full invalidation
 * changed.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.motorola.motoaudio.core.binding.MotoSwitchBindingKt;
import com.motorola.motoaudio.core.binding.TextViewBindingKt;
import com.motorola.motoaudio.core.livedata.base.BasicLiveData;
import com.motorola.motoaudio.ui.main.MainViewModel;

public class MainScreenMotoaudioStateBarBindingImpl extends MainScreenMotoaudioStateBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all three slots are filled by mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Begins at -1, but the constructor's invalidateAll replaces it with 0x10; it is read and
     * written only under this object's monitor.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.audioEnabled
        flag 1 (0x2L): viewModel.isResetModeActive
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    // Inverse Binding Event Handlers
    private InverseBindingListener motoAudioStateSwitchcheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.audioEnabled
            boolean checked = MotoSwitchBindingKt.getChecked(motoAudioStateSwitch);
            // Reads mViewModel when the switch changes, not when the listener was attached, so
            // setViewModel redirects writes without reattaching. With no view model or LiveData
            // the new state is dropped. The setValue fires the slot 0 observer, which flags 0x1
            // and rebinds, so setChecked receives the value the switch already shows.
            MainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                BasicLiveData<Boolean> viewModelAudioEnabled = viewModel.getAudioEnabled();
                if (viewModelAudioEnabled != null) {
                    viewModelAudioEnabled.setValue(checked);
                }
            }
        }
    };

    public MainScreenMotoaudioStateBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 2, which the constructor casts to the root RelativeLayout,
        // the status label and the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainScreenMotoaudioStateBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots are reserved: 0 for audioEnabled and 1 for isResetModeActive.
        super(bindingComponent, root, 2
            , (com.motorola.motoaudio.ui.custom.MotoSwitch) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motoAudioStateSwitch.setTag(null);
        this.motoaudioStatusLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Id 3 goes to setFragment and id 9 to setViewModel; other ids return false, and a value of
     * the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setFragment((com.motorola.motoaudio.ui.main.MainFragment) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.motorola.motoaudio.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.motorola.motoaudio.ui.main.MainFragment Fragment) {
        // Stores the fragment without marking anything dirty or requesting a rebind. No mask in
        // executeBindings includes 0x4, so changing it updates no view.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.motorola.motoaudio.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries audioEnabled and slot 1 isResetModeActive, matching the indices
                // passed to updateLiveDataRegistration; other ids return false.
                return onChangeViewModelAudioEnabled((com.motorola.motoaudio.core.livedata.base.BasicLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsResetModeActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAudioEnabled(com.motorola.motoaudio.core.livedata.base.BasicLiveData<java.lang.Boolean> ViewModelAudioEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsResetModeActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsResetModeActive, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, flags 0x2 and reports a change.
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a change during this pass sets a new bit and
            // schedules another rebind.
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelIsResetModeActive = null;
        boolean viewModelAudioEnabledBooleanValue = false;
        com.motorola.motoaudio.ui.main.MainViewModel viewModel = mViewModel;
        boolean viewModelIsResetModeActiveBooleanValueInverse = false;
        LiveData<Boolean> viewModelAudioEnabled = null;

        // 0x1b is the union of the two masks below. 0x19 covers audioEnabled, the view model and
        // full invalidation; 0x1a covers isResetModeActive, the view model and full invalidation.
        // Example: an audioEnabled change gives flags 0x1, which passes 0x19 but not 0x1a, so the
        // switch's enabled state is left alone.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.audioEnabled
                    viewModelAudioEnabled = viewModel.getAudioEnabled();
                }
                updateLiveDataRegistration(0, viewModelAudioEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.audioEnabled.value)
                viewModelAudioEnabledBooleanValue = ViewDataBinding.safeUnbox(viewModelAudioEnabled != null ? viewModelAudioEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isResetModeActive
                    viewModelIsResetModeActive = viewModel.isResetModeActive();
                }
                updateLiveDataRegistration(1, viewModelIsResetModeActive);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isResetModeActive.value)
                viewModelIsResetModeActiveBooleanValueInverse = !ViewDataBinding.safeUnbox(viewModelIsResetModeActive != null ? viewModelIsResetModeActive.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // The root layout's enabled state follows audioEnabled, separately from the
                // switch's own enabled state set below.
                this.mboundView0.setEnabled(viewModelAudioEnabledBooleanValue);
                MotoSwitchBindingKt.setChecked(this.motoAudioStateSwitch, viewModelAudioEnabledBooleanValue);
                TextViewBindingKt.setLabelForState(this.motoaudioStatusLabel, viewModelAudioEnabledBooleanValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                this.motoAudioStateSwitch.setEnabled(viewModelIsResetModeActiveBooleanValueInverse);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Listeners are attached only on full invalidation, at construction or by
                // invalidateAll. setViewModel does not reattach them, because the listener reads
                // mViewModel itself.
                com.motorola.motoaudio.core.binding.MotoSwitchBindingKt.setListeners(this.motoAudioStateSwitch, motoAudioStateSwitchcheckedAttrChanged);
        }
    }
}
