/*
 * Binds the main-screen content layout to a fragment and a view model. The settings button's
 * enabled state follows the view model's audioEnabled LiveData, the included status bar's
 * visibility follows isStatusBarVisible, and the toolbar text follows isMonoSpeaker. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, updates just the views whose bits were set,
 * then runs the nested status bar binding. Button clicks come back through
 * _internalCallbackOnClick, which forwards them to the current fragment.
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
import androidx.lifecycle.MediatorLiveData;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.livedata.base.BasicLiveData;
import com.motorola.motoaudio.generated.callback.OnClickListener;
import com.motorola.motoaudio.ui.main.MainFragmentV4;
import com.motorola.motoaudio.ui.main.MainViewModel;

public class MainFragmentContentV4BindingImpl extends MainFragmentContentV4Binding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"main_screen_motoaudio_state_bar_v4"},
        new int[] {5},
        new int[] {R.layout.main_screen_motoaudio_state_bar_v4});
    sViewsWithIds = new SparseIntArray();
    // The image has no binding expression, so it is found by id and stored in slot 6.
    sViewsWithIds.put(R.id.main_screen_image, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20, which
   * every update mask in executeBindings contains.
   */
  private long mDirtyFlags = -1L;

  public MainFragmentContentV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MainFragmentContentV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields are observed: 0 is viewModel.audioEnabled, 1 is
    // viewModel.isStatusBarVisible and 2 is the status bar binding, matching onFieldChange. The
    // slot indices must agree with mapBindings: 2 toolbar text, 3 settings, 4 learn more, 5 status
    // bar, 6 image.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (com.motorola.motoaudio.databinding.MainScreenMotoaudioStateBarV4Binding) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mainScreenButtonLearnMore.setTag(null);
    this.mainScreenButtonSettings.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.motoaudioStatusBar);
    this.toolbarDescription.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 2);
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every mask executeBindings tests, so the next pass refreshes all views and
      // reattaches the click listeners.
      mDirtyFlags = 32L;
    }
    // The included binding keeps its own dirty state, so it must be invalidated separately.
    motoaudioStatusBar.invalidateAll();
    requestRebind();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 maps to the fragment and 9 to the view model; any other id returns false and
    // changes nothing.
    if (3 == variableId) {
      setFragment((com.motorola.motoaudio.ui.main.MainFragmentV4) variable);
    }
    else if (9 == variableId) {
      setViewModel((com.motorola.motoaudio.ui.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable MainFragmentV4 Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x8 is tested only by the fragment mask 0x28, so a new fragment reaches the status bar
      // without re-reading any view model data.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in masks 0x31, 0x30 and 0x32. A new view model therefore re-reads
      // audioEnabled, isMonoSpeaker and isStatusBarVisible and re-registers both LiveData
      // observers, but does not re-send the fragment.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding is given the same owner so the LiveData it observes is tied to this
    // lifecycle too.
    motoaudioStatusBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns true only when a dirty bit was set, which leads the library to request a rebind; an
    // unknown local field id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAudioEnabled((com.motorola.motoaudio.core.livedata.base.BasicLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsStatusBarVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeMotoaudioStatusBar((com.motorola.motoaudio.databinding.MainScreenMotoaudioStateBarV4Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAudioEnabled(BasicLiveData<Boolean> ViewModelAudioEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 is matched by mask 0x31, so a new audioEnabled value refreshes only the settings
        // button.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsStatusBarVisible(MediatorLiveData<Boolean> ViewModelIsStatusBarVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMotoaudioStatusBar(MainScreenMotoaudioStateBarV4Binding MotoaudioStatusBar, int fieldId) {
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
      // Copying and clearing under the lock means changes arriving during this pass set fresh bits
      // and schedule another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsStatusBarVisible = null;
    boolean viewModelIsMonoSpeaker = false;
    com.motorola.motoaudio.core.livedata.base.BasicLiveData<java.lang.Boolean> ViewModelAudioEnabled = null;
    com.motorola.motoaudio.ui.main.MainFragmentV4 fragment = mFragment;
    com.motorola.motoaudio.ui.main.MainViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelAudioEnabledGetValue = null;
    java.lang.Boolean viewModelIsStatusBarVisibleGetValue = null;

    long dirtyFlagsFragment = dirtyFlags & 0x28L;
    long dirtyFlagsViewModel = dirtyFlags & 0x33L;
    if (dirtyFlagsViewModel != 0) {

        // Example: after setViewModel alone the flags are 0x10. 0x10 & 0x31 is nonzero, so
        // audioEnabled is re-read, while 0x10 & 0x28 is zero, so the fragment block below is
        // skipped.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.audioEnabled
                    ViewModelAudioEnabled = viewModel.getAudioEnabled();
                }
            // Called even when the view model is null; passing null drops the observer left from
            // an earlier view model.
            updateLiveDataRegistration(0, ViewModelAudioEnabled);


                if (ViewModelAudioEnabled != null) {
                    // read viewModel.audioEnabled.getValue()
                    viewModelAudioEnabledGetValue = ViewModelAudioEnabled.getValue();
                }
        }
        // isMonoSpeaker is a plain call, not LiveData, so it is re-read only when the view model
        // is set or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMonoSpeaker
                    viewModelIsMonoSpeaker = viewModel.isMonoSpeaker();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isStatusBarVisible
                    ViewModelIsStatusBarVisible = viewModel.isStatusBarVisible();
                }
            updateLiveDataRegistration(1, ViewModelIsStatusBarVisible);


                if (ViewModelIsStatusBarVisible != null) {
                    // read viewModel.isStatusBarVisible.getValue()
                    viewModelIsStatusBarVisibleGetValue = ViewModelIsStatusBarVisible.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // safeUnbox turns a null value into false, so the settings button stays disabled until
        // audioEnabled holds true.
        this.mainScreenButtonSettings.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAudioEnabledGetValue));
    }
    // Listeners and marquee settings depend on no variable, so they are applied only on a full
    // invalidation.
    if ((dirtyFlags & 0x20L) != 0) {

        this.mainScreenButtonLearnMore.setOnClickListener(mCallback3);
        com.motorola.motoaudio.core.binding.ViewBindingKt.setMarqueeActive(this.mainScreenButtonLearnMore, true);
        this.mainScreenButtonSettings.setOnClickListener(mCallback2);
        com.motorola.motoaudio.core.binding.ViewBindingKt.setMarqueeActive(this.mainScreenButtonSettings, true);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // A null visibility value unboxes to false, so setVisibleOrGone receives false while
        // isStatusBarVisible is unset or the view model is null.
        com.motorola.motoaudio.core.binding.ViewBindingKt.setVisibleOrGone(this.motoaudioStatusBar.getRoot(), androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsStatusBarVisibleGetValue));
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // The same view model object is handed down so the status bar binding can bind its own
        // fields from it.
        this.motoaudioStatusBar.setViewModel(viewModel);
        com.motorola.motoaudio.core.binding.TextViewBindingKt.showMainScreenV4Message(this.toolbarDescription, viewModelIsMonoSpeaker);
    }
    // Runs only under 0x28, that is, after a new fragment or a full invalidation.
    if (dirtyFlagsFragment != 0) {

        this.motoaudioStatusBar.setFragment(fragment);
    }
    // Runs the included binding's pending updates now, after the variables above have been pushed
    // into it.
    executeBindingsOn(motoaudioStatusBar);
  }

  // source 1 opens the settings screen, source 2 the tutorial screen
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // fragment
            com.motorola.motoaudio.ui.main.MainFragmentV4 fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            // A click before any fragment is set, or after it is cleared, does nothing.
            if (fragmentJavaLangObjectNull) {




                fragment.showSettingsScreen();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // fragment
            com.motorola.motoaudio.ui.main.MainFragmentV4 fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {




                fragment.showTutorialScreen();
            }
            break;
        }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.audioEnabled
      flag 1 (0x2L): viewModel.isStatusBarVisible
      flag 2 (0x4L): motoaudioStatusBar
      flag 3 (0x8L): fragment
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
