/*
 * Declares the binding for the app_bar_main_v4 layout: a toolbar, its title view and one bindable
 * Boolean, whose setter subclasses supply. The inflate overloads resolve R.layout.app_bar_main_v4
 * through inflateInternal, using the default component unless one is given. bind wraps a view
 * already inflated from that layout.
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

public abstract class AppBarMainV4Binding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * This is a boxed Boolean, so it can hold null as well as true or false, and getIsMonoSpeaker
   * returns it exactly as stored.
   */
  @Bindable
  public Boolean mIsMonoSpeaker;

  public AppBarMainV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarTitle) {
    // The field count passed by the subclass fixes how many observable slots the base binding
    // reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setIsMonoSpeaker(@Nullable Boolean isMonoSpeaker);

  @Nullable
  public Boolean getIsMonoSpeaker() {
    return mIsMonoSpeaker;
  }

  @NonNull
  public static AppBarMainV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarMainV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarMainV4Binding>inflateInternal(inflater, R.layout.app_bar_main_v4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppBarMainV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarMainV4Binding>inflateInternal(inflater, R.layout.app_bar_main_v4, null, false, component);
  }

  public static AppBarMainV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.app_bar_main_v4; a view from another layout
    // gives a different binding type.
    return (AppBarMainV4Binding)bind(component, view, R.layout.app_bar_main_v4);
  }
}
