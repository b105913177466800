/*
 * Abstract binding for the tab_view layout that exposes its FillWidthTabLayout. The static inflate
 * and bind factories all funnel into ViewDataBinding.inflateInternal or bind with
 * R.layout.tab_view. Overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class TabViewBinding extends ViewDataBinding {
  @NonNull
  public final FillWidthTabLayout tabLayout;

  /**
   * The local field count comes from the concrete subclass. The tab layout view is supplied
   * already looked up.
   */
  public TabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FillWidthTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  /**
   * Inflates detached from any parent, with the default component.
   */
  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.tab_view into root, attaching to it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabViewBinding>inflateInternal(inflater, R.layout.tab_view, root, attachToRoot, component);
  }

  /**
   * Always inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TabViewBinding>inflateInternal(inflater, R.layout.tab_view, null, false, component);
  }

  /**
   * Binds a view already inflated from tab_view, using the default component.
   */
  public static TabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result because the base bind returns the general binding type for the layout id.
   */
  @Deprecated
  public static TabViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabViewBinding)bind(component, view, R.layout.tab_view);
  }
}
