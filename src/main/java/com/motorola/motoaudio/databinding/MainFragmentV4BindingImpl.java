/*
 * Wires the outer main-screen layout to its two included bindings. The app bar gets the view
 * model's isMonoSpeaker value, and the content binding gets the fragment and the view model.
 * Setters only mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits, pushes whichever values changed into the included bindings, then runs both of them, which
 * in turn run their own nested binding. This binding observes no LiveData itself; its two local
 * fields are the included bindings.
 */
package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.main.MainFragmentV4;
import com.motorola.motoaudio.ui.main.MainViewModel;

public class MainFragmentV4BindingImpl extends MainFragmentV4Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root LinearLayout sits in slot 0, with the app bar and content layouts
    // included in it at slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"app_bar_main_v4", "main_fragment_content_v4"},
        new int[] {1, 2},
        new int[] {R.layout.app_bar_main_v4, R.layout.main_fragment_content_v4});
    sViewsWithIds = null;
  }

  /**
   * Starts fully set, then the constructor's invalidateAll narrows it to 0x10, the bit both update
   * masks contain.
   */
  private long mDirtyFlags = -1L;

  public MainFragmentV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MainFragmentV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.motorola.motoaudio.databinding.AppBarMainV4Binding) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.motorola.motoaudio.databinding.MainFragmentContentV4Binding) bindings[2]
        );
    setContainedBinding(this.appBarFeature);
    this.mainLayout.setTag(null);
    setContainedBinding(this.mainScreenContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is in both masks 0x14 and 0x18, so the next pass re-sends the fragment, the view
      // model and the mono flag. The included bindings are invalidated as well.
      mDirtyFlags = 0x10L;
    }
    appBarFeature.invalidateAll();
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
    // Either included binding with pending work makes this binding pending too.
    if (appBarFeature.hasPendingBindings()) {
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
    // Uses the same variable ids as the content binding: 3 for the fragment and 9 for the view
    // model.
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
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 falls in mask 0x18, so a new view model both re-reads isMonoSpeaker and is handed
      // to the content binding.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both included bindings get the owner so the LiveData they observe, such as audioEnabled in
    // the content binding, is tied to it.
    appBarFeature.setLifecycleOwner(lifecycleOwner);
    mainScreenContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the app bar and 1 is the content binding. Their bits 0x1 and 0x2 are in
    // neither update mask, so such a change only leads to the included bindings running again at
    // the end of executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeAppBarFeature((com.motorola.motoaudio.databinding.AppBarMainV4Binding) object, fieldId);
      case 1 :
        return onChangeMainScreenContent((com.motorola.motoaudio.databinding.MainFragmentContentV4Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarFeature(AppBarMainV4Binding AppBarFeature, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMainScreenContent(MainFragmentContentV4Binding MainScreenContent, int fieldId) {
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
      mDirtyFlags = 0;
    }
    com.motorola.motoaudio.ui.main.MainFragmentV4 fragment = mFragment;
    boolean viewModelIsMonoSpeaker = false;
    com.motorola.motoaudio.ui.main.MainViewModel viewModel = mViewModel;

    // Example: setFragment alone leaves 0x4. 0x4 & 0x14 is nonzero but 0x4 & 0x18 is zero, so only
    // the fragment is forwarded and isMonoSpeaker is not read.
    long dirtyFlagsFragment = dirtyFlags & 0x14L;
    long dirtyFlagsMonoSpeaker = dirtyFlags & 0x18L;
    if (dirtyFlagsMonoSpeaker != 0) {

                // A null view model leaves the mono flag false and passes null on to the content
                // binding.
                if (viewModel != null) {
                    // read viewModel.isMonoSpeaker
                    viewModelIsMonoSpeaker = viewModel.isMonoSpeaker();
                }
    }

    if (dirtyFlagsMonoSpeaker != 0) {

        this.appBarFeature.setIsMonoSpeaker(viewModelIsMonoSpeaker);
        this.mainScreenContent.setViewModel(viewModel);
    }
    if (dirtyFlagsFragment != 0) {

        this.mainScreenContent.setFragment(fragment);
    }
    // Runs the app bar first, then the content binding, each after its new variables were set
    // above.
    executeBindingsOn(appBarFeature);
    executeBindingsOn(mainScreenContent);
  }
  /* flag mapping
      flag 0 (0x1L): appBarFeature
      flag 1 (0x2L): mainScreenContent
      flag 2 (0x4L): fragment
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
