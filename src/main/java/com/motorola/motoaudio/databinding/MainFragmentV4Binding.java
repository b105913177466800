/*
 * Declares the outer main-screen layout: a LinearLayout that includes an app bar binding and the
 * content binding, plus the fragment and view model it carries. The inflate overloads build the
 * tree from R.layout.main_fragment_v4, and bind wraps an existing one. Either way, the subclass
 * receives the included bindings and passes the variables on to them.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.main.MainFragmentV4;
import com.motorola.motoaudio.ui.main.MainViewModel;

public abstract class MainFragmentV4Binding extends ViewDataBinding {
  /**
   * These are included bindings, not plain views; the subclass pushes values into them and runs
   * their updates.
   */
  @NonNull
  public final AppBarMainV4Binding appBarFeature;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MainFragmentContentV4Binding mainScreenContent;

  /**
   * Assigning the field directly records the value but requests no rebind, unlike setFragment in
   * the subclass.
   */
  @Bindable
  public MainFragmentV4 mFragment;

  @Bindable
  public MainViewModel mViewModel;

  public MainFragmentV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainV4Binding appBarFeature, LinearLayout mainLayout,
      MainFragmentContentV4Binding mainScreenContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarFeature = appBarFeature;
    this.mainLayout = mainLayout;
    this.mainScreenContent = mainScreenContent;
  }

  public abstract void setFragment(@Nullable MainFragmentV4 fragment);

  @Nullable
  public MainFragmentV4 getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainFragmentV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentV4Binding>inflateInternal(inflater, R.layout.main_fragment_v4, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and attachToRoot is false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<MainFragmentV4Binding>inflateInternal(inflater, R.layout.main_fragment_v4, null, false, component);
  }

  public static MainFragmentV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from main_fragment_v4.
    return (MainFragmentV4Binding)bind(component, view, R.layout.main_fragment_v4);
  }
}
