/*
 * Declares the app bar layout's binding: two included sub-bindings and two bindable strings, a
 * theme and a toolbar title, whose setters are left to subclasses. All the static inflate
 * overloads end in inflateInternal with R.layout.app_bar, filling in the default component when
 * none is given. bind wraps a view already inflated from that layout.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarV3Binding appBarV3;

  @NonNull
  public final AppBarV4Binding appBarV4;

  /**
   * Read by getAppTheme; the subclass setter stores here, so the getter returns the last value
   * set.
   */
  @Bindable
  public String mAppTheme;

  @Bindable
  public String mToolbarTitle;

  public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarV3Binding appBarV3, AppBarV4Binding appBarV4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarV3 = appBarV3;
    this.appBarV4 = appBarV4;
  }

  public abstract void setAppTheme(@Nullable String appTheme);

  @Nullable
  public String getAppTheme() {
    return mAppTheme;
  }

  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads let a caller pass its own binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarBinding>inflateInternal(inflater, R.layout.app_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppBarBinding>inflateInternal(inflater, R.layout.app_bar, null, false, component);
  }

  public static AppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.app_bar; other layouts yield a
    // different binding type.
    return (AppBarBinding)bind(component, view, R.layout.app_bar);
  }
}
