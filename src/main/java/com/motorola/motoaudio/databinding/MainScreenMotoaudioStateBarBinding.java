/*
 * Declares the state bar binding's view fields and its bindable fragment and view model slots,
 * leaving the setters to a subclass. It also offers static factories. Every inflate overload ends
 * in inflateInternal with the main_screen_motoaudio_state_bar layout. bind casts the binding found
 * for an existing view. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.custom.MotoSwitch;
import com.motorola.motoaudio.ui.main.MainFragment;
import com.motorola.motoaudio.ui.main.MainViewModel;

public abstract class MainScreenMotoaudioStateBarBinding extends ViewDataBinding {
  @NonNull
  public final MotoSwitch motoAudioStateSwitch;

  @NonNull
  public final TextView motoaudioStatusLabel;

  @Bindable
  public MainFragment mFragment;

  @Bindable
  public MainViewModel mViewModel;

  /**
   * Both view fields are final, so the views handed in here stay fixed for the binding's life;
   * _localFieldCount sizes the observer slots.
   */
  public MainScreenMotoaudioStateBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MotoSwitch motoAudioStateSwitch, TextView motoaudioStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motoAudioStateSwitch = motoAudioStateSwitch;
    this.motoaudioStatusLabel = motoaudioStatusLabel;
  }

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
  public static MainScreenMotoaudioStateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScreenMotoaudioStateBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScreenMotoaudioStateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view even when attachToRoot is false.
    return ViewDataBinding.<MainScreenMotoaudioStateBarBinding>inflateInternal(inflater, R.layout.main_screen_motoaudio_state_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainScreenMotoaudioStateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<MainScreenMotoaudioStateBarBinding>inflateInternal(inflater, R.layout.main_screen_motoaudio_state_bar, null, false, component);
  }

  public static MainScreenMotoaudioStateBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScreenMotoaudioStateBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so this is only valid for views inflated from
    // main_screen_motoaudio_state_bar.
    return (MainScreenMotoaudioStateBarBinding)bind(component, view, R.layout.main_screen_motoaudio_state_bar);
  }
}
