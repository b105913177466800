/*
 * Implements the state bar binding, keeping the switch, the label and the container in step with
 * the view model's audioEnabled and isResetModeActive LiveData. It also writes user toggles of the
 * switch back to audioEnabled. Setters and LiveData callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. Bit 0x1 marks audioEnabled, 0x2 isResetModeActive, 0x8 a new view model and 0x10
 * a full invalidation, which is also the only case that attaches the switch listener. After
 * construction, every read and write of mDirtyFlags happens while synchronized on this binding.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.motorola.motoaudio.core.binding.MotoSwitchBindingKt;
import com.motorola.motoaudio.core.binding.TextViewBindingKt;
import com.motorola.motoaudio.core.binding.ViewBindingKt;
import com.motorola.motoaudio.core.livedata.base.BasicLiveData;
import com.motorola.motoaudio.ui.custom.MotoSwitchV4;
import com.motorola.motoaudio.ui.main.MainFragmentV4;
import com.motorola.motoaudio.ui.main.MainViewModel;

public class MainScreenMotoaudioStateBarV4BindingImpl extends MainScreenMotoaudioStateBarV4Binding {

    /**
     * Both tables are null: the layout includes no other layouts, and every bound view is found by
     * its binding tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse binding: writes the switch state back to viewModel.audioEnabled
    private InverseBindingListener motoAudioStateSwitchV4checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.audioEnabled.getValue()
            boolean motoAudioStateSwitchV4Checked = MotoSwitchBindingKt.getChecked(motoAudioStateSwitchV4);
            // If the view model or its audioEnabled LiveData is null, the switch state is dropped
            // and nothing is kept to write later.
            MainViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.audioEnabled
            BasicLiveData<Boolean> viewModelAudioEnabled = null;
            // viewModel.audioEnabled != null
            boolean viewModelAudioEnabledJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAudioEnabled = viewModel.getAudioEnabled();

                viewModelAudioEnabledJavaLangObjectNull = (viewModelAudioEnabled) != (null);
                if (viewModelAudioEnabledJavaLangObjectNull) {
                    // This is the inverse half of the two-way binding; executeBindings is the
                    // forward half, pushing audioEnabled into the switch through setChecked.
                    viewModelAudioEnabled.setValue(((boolean) (motoAudioStateSwitchV4Checked)));
                }
            }
        }
    };
    /**
     * Starts at -1 (all bits set), so the binding reports pending work even before the
     * constructor's invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public MainScreenMotoaudioStateBarV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tags: slot 0 is the root container, 1
        // the status label and 2 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainScreenMotoaudioStateBarV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one per observed LiveData: slot 0 is audioEnabled and
        // slot 1 is isResetModeActive, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (MotoSwitchV4) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views; the root then receives the
        // binding's own tag from setRootTag.
        this.motoAudioStateSwitchV4.setTag(null);
        this.motoaudioStatusLabel.setTag(null);
        this.switchContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which is also the pass that attaches the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone satisfies every mask tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to setFragment and id 9 to setViewModel; any other id is ignored and
        // reported by returning false.
        if (3 == variableId) {
            setFragment((MainFragmentV4) variable);
        }
        else if (9 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable MainFragmentV4 Fragment) {
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside both 0x19 and 0x1a, so a new view model causes both LiveData to be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 9 that setVariable routes to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioEnabled((BasicLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsResetModeActive((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAudioEnabled(BasicLiveData<Boolean> ViewModelAudioEnabled, int fieldId) {
        // Only fieldId 0 sets the audioEnabled bit; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelIsResetModeActive(MutableLiveData<Boolean> ViewModelIsResetModeActive, int fieldId) {
        // Same rule for isResetModeActive, except that the bit set is 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelAudioEnabledGetValue = null;
        Boolean viewModelIsResetModeActiveGetValue = null;
        boolean viewModelAudioEnabledGetValue1 = false;
        boolean viewModelIsResetModeActiveGetValue1 = false;
        MainViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelAudioEnabled = null;
        LiveData<Boolean> viewModelIsResetModeActive = null;

        // 0x1b is the union of 0x19 and 0x1a, so both reads are skipped when neither
        // LiveData-dependent group is dirty.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1, meaning a full pass, a new view model or an audioEnabled
            // change. For example, flags of 0x2 alone skip this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioEnabled
                        viewModelAudioEnabled = viewModel.getAudioEnabled();
                    }
                    // Registration runs even when the LiveData is null, which drops the observer
                    // on the previous view model's LiveData after the view model changes.
                    updateLiveDataRegistration(0, viewModelAudioEnabled);

                    // A null view model, a null LiveData and a null value all become false through
                    // safeUnbox, so the switch then shows unchecked.
                    if (viewModelAudioEnabled != null) {
                        // read viewModel.audioEnabled.getValue()
                        viewModelAudioEnabledGetValue = viewModelAudioEnabled.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.audioEnabled.getValue())
                    viewModelAudioEnabledGetValue1 = ViewDataBinding.safeUnbox(viewModelAudioEnabledGetValue);
            }
            // 0x1a = 0x10 | 0x8 | 0x2, meaning a full pass, a new view model or an
            // isResetModeActive change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isResetModeActive
                        viewModelIsResetModeActive = viewModel.isResetModeActive();
                    }
                    updateLiveDataRegistration(1, viewModelIsResetModeActive);

                    // The switch is enabled when reset mode is off. A null value unboxes to false,
                    // is negated to true, and leaves the switch enabled.
                    if (viewModelIsResetModeActive != null) {
                        // read viewModel.isResetModeActive.getValue()
                        viewModelIsResetModeActiveGetValue = viewModelIsResetModeActive.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isResetModeActive.getValue()))
                    viewModelIsResetModeActiveGetValue1 = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsResetModeActiveGetValue));
            }
        }
        // View writes are gated by the same masks as the reads, so a view is touched only when its
        // source value was recomputed above.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.motoAudioStateSwitchV4.setEnabled(viewModelIsResetModeActiveGetValue1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // One audioEnabled value drives five settings: the switch's checked state, the label's
            // text and selection, and the container's enabled state and selection.
            MotoSwitchBindingKt.setChecked(this.motoAudioStateSwitchV4, viewModelAudioEnabledGetValue1);
            TextViewBindingKt.setLabelForState(this.motoaudioStatusLabel, viewModelAudioEnabledGetValue1);
            ViewBindingKt.setViewSelected(this.motoaudioStatusLabel, viewModelAudioEnabledGetValue1);
            this.switchContainer.setEnabled(viewModelAudioEnabledGetValue1);
            ViewBindingKt.setViewSelected(this.switchContainer, viewModelAudioEnabledGetValue1);
        }
        // The listener is attached only on a full invalidation, so later view model or LiveData
        // changes do not attach it again.
        if ((dirtyFlags & 0x10L) != 0) {

            MotoSwitchBindingKt.setListeners(this.motoAudioStateSwitchV4, motoAudioStateSwitchV4checkedAttrChanged);
        }
    }
}
