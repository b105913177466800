package com.motorola.motoaudio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.core.livedata.AppThemeLiveData;
import com.motorola.motoaudio.ui.main.MainFragment;
import com.motorola.motoaudio.ui.main.MainViewModel;

/**
 * Binding for main_fragment that passes its variables down to the included layouts. Dirty bits:
 * 0x1 the app bar binding, 0x2 the content binding, 0x4 viewModel.appTheme, 0x8 fragment, 0x10
 * viewModel and 0x20 a full refresh.
 */
public class MainFragmentBindingImpl extends MainFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root LinearLayout at 0 holds both includes: the app bar in slot 1, the content in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"app_bar_main", "main_fragment_content"},
        new int[] {1, 2},
        new int[] {R.layout.app_bar_main, R.layout.main_fragment_content});
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public MainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed local fields: 0 the app bar binding, 1 the content binding, 2 viewModel.appTheme.
    super(bindingComponent, root, 3
        , (com.motorola.motoaudio.databinding.AppBarMainBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.motorola.motoaudio.databinding.MainFragmentContentBinding) bindings[2]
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
      mDirtyFlags = 0x20L;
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

  public void setFragment(@Nullable MainFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarFeature.setLifecycleOwner(lifecycleOwner);
    mainScreenContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeField(fieldId, 0x1L);
      case 1 :
        return onChangeField(fieldId, 0x2L);
      case 2 :
        return onChangeField(fieldId, 0x4L);
    }
    return false;
  }
  private boolean onChangeField(int fieldId, long flag) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= flag;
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
    MainFragment fragment = mFragment;
    MainViewModel viewModel = mViewModel;
    AppThemeLiveData viewModelAppTheme = null;
    String viewModelAppThemeGetValue = null;

    // 0x34 is viewModel.appTheme, viewModel or full refresh.
    if ((dirtyFlags & 0x34L) != 0) {
      if (viewModel != null) {
        // read viewModel.appTheme
        viewModelAppTheme = viewModel.getAppTheme();
      }
      // Called even with a null LiveData, so a previous view model's appTheme is no longer observed.
      updateLiveDataRegistration(2, viewModelAppTheme);
      if (viewModelAppTheme != null) {
        // read viewModel.appTheme.getValue()
        viewModelAppThemeGetValue = viewModelAppTheme.getValue();
      }
      this.appBarFeature.setAppTheme(viewModelAppThemeGetValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.mainScreenContent.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.mainScreenContent.setFragment(fragment);
    }
    // The children run after their variables are set, so the new values show in this same pass.
    executeBindingsOn(appBarFeature);
    executeBindingsOn(mainScreenContent);
  }
  /* flag mapping
      flag 0 (0x1L): appBarFeature
      flag 1 (0x2L): mainScreenContent
      flag 2 (0x4L): viewModel.appTheme
      flag 3 (0x8L): fragment
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
