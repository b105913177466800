/*
 * Defines the typed app bar binding, with a Toolbar, a title TextView and a bindable title string,
 * and gives static ways to build it from the app_bar_v4 layout. Each inflate overload ends in
 * inflateInternal, using either the default binding component or one passed in. bind attaches to a
 * view that is already inflated. The library picks the concrete subclass, and both
 * AppBarV4BindingImpl and AppBarV4BindingLandImpl extend this class.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

public abstract class AppBarV4Binding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  public String mToolbarTitle;

  public AppBarV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
  public abstract void setToolbarTitle(@Nullable String toolbarTitle);
  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }
  @NonNull
  public static AppBarV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AppBarV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view has no parent until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static AppBarV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarV4Binding>inflateInternal(inflater, R.layout.app_bar_v4, null, false, component);
  }
  @Deprecated
  @NonNull
  public static AppBarV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated inflate overloads forward here, or to the overload above, with
    // DataBindingUtil.getDefaultComponent() as the component.
    return ViewDataBinding.<AppBarV4Binding>inflateInternal(inflater, R.layout.app_bar_v4, root, attachToRoot, component);
  }
  public static AppBarV4Binding bind(@NonNull View view) {
    // Expects a view inflated from app_bar_v4, since the library bind call below is given that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static AppBarV4Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarV4Binding)bind(component, view, R.layout.app_bar_v4);
  }
}
