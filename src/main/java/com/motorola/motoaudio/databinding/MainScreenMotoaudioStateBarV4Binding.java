/*
 * Declares the typed binding for the state bar layout R.layout.main_screen_motoaudio_state_bar_v4.
 * It holds final references to the switch, the status label and the container views, plus two
 * bindable variables: a fragment and a view model. The setters for those variables are left
 * abstract for the generated implementation to supply. Static inflate factories build an instance
 * by inflating the layout, and bind wraps a view that was already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.custom.MotoSwitchV4;
import com.motorola.motoaudio.ui.main.MainFragmentV4;
import com.motorola.motoaudio.ui.main.MainViewModel;

/**
 * Fields are public and final, so callers read the views directly; each view reference is set once
 * in the constructor and never reassigned.
 */
public abstract class MainScreenMotoaudioStateBarV4Binding extends ViewDataBinding {
  /**
   * Kept in the base class so getFragment can return it; only the subclass setter writes it.
   */
  @Bindable
  public MainFragmentV4 mFragment;

  @Bindable
  public MainViewModel mViewModel;

  @NonNull
  public final MotoSwitchV4 motoAudioStateSwitchV4;

  @NonNull
  public final TextView motoaudioStatusLabel;

  @NonNull
  public final RelativeLayout switchContainer;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of observed LiveData and
   * observables from it.
   */
  public MainScreenMotoaudioStateBarV4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MotoSwitchV4 motoAudioStateSwitchV4, TextView motoaudioStatusLabel,
      RelativeLayout switchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motoAudioStateSwitchV4 = motoAudioStateSwitchV4;
    this.motoaudioStatusLabel = motoaudioStatusLabel;
    this.switchContainer = switchContainer;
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
  public static MainScreenMotoaudioStateBarV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScreenMotoaudioStateBarV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no parent.
    return ViewDataBinding.<MainScreenMotoaudioStateBarV4Binding>inflateInternal(inflater, R.layout.main_screen_motoaudio_state_bar_v4, null, false, component);
  }

  @NonNull
  public static MainScreenMotoaudioStateBarV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params; with
    // true, the inflated views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScreenMotoaudioStateBarV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainScreenMotoaudioStateBarV4Binding>inflateInternal(inflater, R.layout.main_screen_motoaudio_state_bar_v4, root, attachToRoot, component);
  }

  public static MainScreenMotoaudioStateBarV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScreenMotoaudioStateBarV4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the layout id selects
    // which binding class is created.
    return (MainScreenMotoaudioStateBarV4Binding)bind(component, view, R.layout.main_screen_motoaudio_state_bar_v4);
  }
}
