/*
 * Abstract binding for the tab_view_button_style layout that exposes its FillWidthTabLayout. Its
 * inflate and bind factories mirror those of the plain tab view binding but pass
 * R.layout.tab_view_button_style. Overloads without a component use DataBindingUtil's default
 * component before delegating to ViewDataBinding.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.custom.FillWidthTabLayout;

public abstract class TabViewButtonStyleBinding extends ViewDataBinding {
  @NonNull
  public final FillWidthTabLayout tabLayout;

  /**
   * The subclass supplies the local field count and the tab layout it already looked up.
   */
  public TabViewButtonStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FillWidthTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static TabViewButtonStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabViewButtonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the inflated view to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  @Deprecated
  public static TabViewButtonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabViewButtonStyleBinding>inflateInternal(inflater, R.layout.tab_view_button_style, root, attachToRoot, component);
  }

  /**
   * Always inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static TabViewButtonStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabViewButtonStyleBinding>inflateInternal(inflater, R.layout.tab_view_button_style, null, false, component);
  }

  /**
   * Binds an existing view inflated from tab_view_button_style, using the default component.
   */
  public static TabViewButtonStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts because the base bind returns the general binding type for this layout id.
   */
  @Deprecated
  public static TabViewButtonStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabViewButtonStyleBinding)bind(component, view, R.layout.tab_view_button_style);
  }
}
