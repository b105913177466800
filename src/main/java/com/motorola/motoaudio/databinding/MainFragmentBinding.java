/*
 * Typed binding for the main_fragment layout, with factories that either inflate the layout or
 * wrap an existing view. Every inflate and bind overload ends in ViewDataBinding with the
 * main_fragment layout id, and the non-deprecated ones first fetch DataBindingUtil's default
 * component. The fragment and view model live in the @Bindable fields, which the getters return
 * directly, while the setters are left to the concrete subclass.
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
import com.motorola.motoaudio.ui.main.MainFragment;
import com.motorola.motoaudio.ui.main.MainViewModel;

/**
 * Typed handles for main_fragment. The app bar and content layouts are included bindings, and
 * mainLayout is the root. All three are set once in the constructor and never null.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainBinding appBarFeature;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MainFragmentContentBinding mainScreenContent;

  @Bindable
  public MainFragment mFragment;

  @Bindable
  public MainViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass has already
   * looked up the included bindings and the root view.
   */
  public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appBarFeature, LinearLayout mainLayout,
      MainFragmentContentBinding mainScreenContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarFeature = appBarFeature;
    this.mainLayout = mainLayout;
    this.mainScreenContent = mainScreenContent;
  }

  /**
   * MainFragmentBindingImpl stores the value, marks it dirty and requests a rebind, so getFragment
   * reflects it at once while the views update later.
   */
  public abstract void setFragment(@Nullable MainFragment fragment);

  @Nullable
  public MainFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which the deprecated overloads take as a parameter
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on main_fragment's root are ignored by the inflater.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  /**
   * Expects the root view of main_fragment. A view from another layout fails the cast.
   */
  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
  }
}
