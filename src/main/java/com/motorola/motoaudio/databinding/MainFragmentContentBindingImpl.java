/*
 * Implements the main-screen content binding: it maps the inflated layout into the base class's
 * view fields, then keeps the two buttons, the tutorial text and the included status bar in step
 * with a MainFragment and a MainViewModel. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and applies just the updates whose masks they hit. Button clicks return
 * through _internalCallbackOnClick with a source id and go to the fragment, and the included
 * status-bar binding gets the same view model, fragment and lifecycle owner.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.motorola.motoaudio.R;

public class MainFragmentContentBindingImpl extends MainFragmentContentBinding implements com.motorola.motoaudio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the status-bar layout, whose binding lands in slot 4 of the
        // six-slot array; the image view has no expressions and is found by id into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"main_screen_motoaudio_state_bar"},
            new int[] {4},
            new int[] {R.layout.main_screen_motoaudio_state_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_screen_image, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Source ids tie each listener to a case in _internalCallbackOnClick: mCallback66 carries 1
     * (settings) and mCallback67 carries 2 (learn more).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    /**
     * Walks the root view once to fill a six-slot array of views and included bindings, then
     * delegates to the private constructor that casts each slot into its field.
     */
    public MainFragmentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainFragmentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2 as handled in onFieldChange;
        // the slot order fixes the mapping, e.g. slot 3 becomes the learn-more button and slot 2
        // the settings button.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.motorola.motoaudio.databinding.MainScreenMotoaudioStateBarBinding) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.mainScreenButtonLearnMore.setTag(null);
        this.mainScreenButtonSettings.setTag(null);
        this.mainTutorialMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the container of the status-bar binding, which this class then
        // rebinds from executeBindings through executeBindingsOn.
        setContainedBinding(this.motoaudioStatusBar);
        setRootTag(root);
        // listeners
        mCallback67 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.motorola.motoaudio.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; until it runs the buttons have no click listeners and no
        // enabled state from the view model.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x20, the all-bindings bit, which every mask in
     * executeBindings includes, so the next pass re-reads everything; the status bar has its own
     * flags and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        motoaudioStatusBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any own bit is set or the included status bar reports its own; the
     * lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (motoaudioStatusBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes untyped variable ids to the typed setters, id 3 to setFragment and id 9 to
     * setViewModel; any other id changes nothing and returns false, and a value of the wrong type
     * fails the cast.
     */
    @Override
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

    /**
     * Bit 0x8 is tested only by the 0x28 mask, so a new fragment is just passed on to the status
     * bar; click handling reads mFragment at click time and needs no pass.
     */
    public void setFragment(@Nullable com.motorola.motoaudio.ui.main.MainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls inside the 0x31, 0x30 and 0x32 masks, so a new view model, or null, redoes
     * every view-model update and moves both LiveData observations to the new instance.
     */
    public void setViewModel(@Nullable com.motorola.motoaudio.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId matches the slot given to updateLiveDataRegistration (0 and 1) or the status
     * bar (2); returning true asks for a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioEnabled((com.motorola.motoaudio.core.livedata.base.BasicLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsStatusBarVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMotoaudioStatusBar((com.motorola.motoaudio.databinding.MainScreenMotoaudioStateBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; bit 0x1 hits the 0x31 mask but not 0x30 or 0x32, so only the settings
     * button's enabled state is recomputed.
     */
    private boolean onChangeViewModelAudioEnabled(com.motorola.motoaudio.core.livedata.base.BasicLiveData<java.lang.Boolean> ViewModelAudioEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 hits only the 0x32 mask, so only the status bar's visibility is recomputed.
     */
    private boolean onChangeViewModelIsStatusBarVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsStatusBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by no mask in executeBindings, so a change here makes hasPendingBindings
     * true and the pass reaches only the closing executeBindingsOn.
     */
    private boolean onChangeMotoaudioStatusBar(com.motorola.motoaudio.databinding.MainScreenMotoaudioStateBarBinding MotoaudioStatusBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * LiveData values are observed only through a lifecycle owner, so the same owner is forwarded
     * to the included binding for its own LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        motoaudioStatusBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps any bit set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        com.motorola.motoaudio.ui.main.MainFragment fragment = mFragment;
        com.motorola.motoaudio.ui.main.MainViewModel viewModel = mViewModel;
        boolean viewModelIsMonoSpeaker = false;
        boolean viewModelAudioEnabledGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsStatusBarVisible = null;
        java.lang.Boolean viewModelIsStatusBarVisibleGetValue2 = null;
        com.motorola.motoaudio.core.livedata.base.BasicLiveData<java.lang.Boolean> viewModelAudioEnabled = null;
        java.lang.Boolean viewModelAudioEnabledGetValue2 = null;
        boolean viewModelIsStatusBarVisibleGetValue = false;

        // 0x33 is the union of the three view-model masks; when none is hit every local keeps its
        // default.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioEnabled
                        viewModelAudioEnabled = viewModel.getAudioEnabled();
                    }
                    // Points observer slot 0 at the current LiveData, or drops it when the view
                    // model is null, so later value changes come back as localFieldId 0.
                    updateLiveDataRegistration(0, viewModelAudioEnabled);


                    // safeUnbox below turns a missing LiveData or a null value into false, so with
                    // no view model the settings button ends up disabled.
                    if (viewModelAudioEnabled != null) {
                        // read viewModel.audioEnabled.value
                        viewModelAudioEnabledGetValue2 = viewModelAudioEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.audioEnabled.value)
                    viewModelAudioEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAudioEnabledGetValue2);
            }
            // isMonoSpeaker is a plain call that nothing observes, so it is re-read only on a new
            // view model or a full pass.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMonoSpeaker
                        viewModelIsMonoSpeaker = viewModel.isMonoSpeaker();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStatusBarVisible
                        viewModelIsStatusBarVisible = viewModel.isStatusBarVisible();
                    }
                    // Same scheme in observer slot 1: value changes return as localFieldId 0x2's
                    // source, field 1.
                    updateLiveDataRegistration(1, viewModelIsStatusBarVisible);


                    // A missing LiveData or null value unboxes to false, which is then handed to
                    // setVisibleOrGone for the status bar root.
                    if (viewModelIsStatusBarVisible != null) {
                        // read viewModel.isStatusBarVisible.value
                        viewModelIsStatusBarVisibleGetValue2 = viewModelIsStatusBarVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isStatusBarVisible.value)
                    viewModelIsStatusBarVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStatusBarVisibleGetValue2);
            }
        }
        // Full pass only: attaches both click listeners and turns on marquee for both buttons.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mainScreenButtonLearnMore.setOnClickListener(mCallback67);
            com.motorola.motoaudio.core.binding.ViewBindingKt.setMarqueeActive(this.mainScreenButtonLearnMore, true);
            this.mainScreenButtonSettings.setOnClickListener(mCallback66);
            com.motorola.motoaudio.core.binding.ViewBindingKt.setMarqueeActive(this.mainScreenButtonSettings, true);
        }
        // Worked case: audioEnabled holding null or false gives false here and disables the
        // button; true enables it.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mainScreenButtonSettings.setEnabled(viewModelAudioEnabledGetValue);
        }
        // The mono-speaker flag selects the tutorial message through showMainScreenV4Message, and
        // the status bar gets the same view model, possibly null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.motorola.motoaudio.core.binding.TextViewBindingKt.showMainScreenV4Message(this.mainTutorialMessage, viewModelIsMonoSpeaker);
            this.motoaudioStatusBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.motoaudioStatusBar.getRoot(), viewModelIsStatusBarVisibleGetValue);
        }
        // 0x28 covers a full pass (0x20) or a new fragment (0x8).
        if ((dirtyFlags & 0x28L) != 0) {

            this.motoaudioStatusBar.setFragment(fragment);
        }
        // Runs the status bar's pending bindings now, after its variables were set above, so it
        // shows them in this same pass.
        executeBindingsOn(motoaudioStatusBar);
    }
    /**
     * Reads mFragment once into a local so it cannot change between the null check and the call;
     * with no fragment the click is ignored. Source 1 opens settings, source 2 the tutorial, and
     * any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.motorola.motoaudio.ui.main.MainFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showSettingsScreen();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showTutorialScreen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.audioEnabled
        flag 1 (0x2L): viewModel.isStatusBarVisible
        flag 2 (0x4L): motoaudioStatusBar
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings
    flag mapping end*/
}
