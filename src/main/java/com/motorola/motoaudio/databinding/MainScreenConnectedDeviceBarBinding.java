/*
 * Holds typed references to the connected-device bar's views (name text, type icon, reset divider,
 * reset container and progress bar), plus the fragment and view model bound to them. An instance
 * comes from one of the static inflate overloads, which all end in inflateInternal with
 * R.layout.main_screen_connected_device_bar, or from bind on a view that is already inflated. The
 * abstract setters are implemented by MainScreenConnectedDeviceBarBindingImpl, which turns view
 * model data into view state.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel;
import com.motorola.motoaudio.ui.settings.SettingsFragment;

public abstract class MainScreenConnectedDeviceBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView deviceTypeIcon;

  @NonNull
  public final View resetDivisor;

  @NonNull
  public final FrameLayout resetLayout;

  @NonNull
  public final ProgressBar resetProgressBar;

  @Bindable
  public SettingsFragment mFragment;

  @Bindable
  public DeviceSettingsViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout; _localFieldCount is the number of
   * observable slots the subclass watches, which is six in
   * MainScreenConnectedDeviceBarBindingImpl.
   */
  public MainScreenConnectedDeviceBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceName, ImageView deviceTypeIcon, View resetDivisor,
      FrameLayout resetLayout, ProgressBar resetProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.deviceTypeIcon = deviceTypeIcon;
    this.resetDivisor = resetDivisor;
    this.resetLayout = resetLayout;
    this.resetProgressBar = resetProgressBar;
  }

  /**
   * In MainScreenConnectedDeviceBarBindingImpl this stores the fragment and requests a rebind, but
   * the fragment is read only when the name or icon is clicked.
   */
  public abstract void setFragment(@Nullable SettingsFragment fragment);

  @Nullable
  public SettingsFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable DeviceSettingsViewModel viewModel);

  @Nullable
  public DeviceSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainScreenConnectedDeviceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingUtil component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScreenConnectedDeviceBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScreenConnectedDeviceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root still supplies layout params but the
    // tree is not added to it.
    return ViewDataBinding.<MainScreenConnectedDeviceBarBinding>inflateInternal(inflater, R.layout.main_screen_connected_device_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainScreenConnectedDeviceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached tree whose root view the caller must add itself.
    return ViewDataBinding.<MainScreenConnectedDeviceBarBinding>inflateInternal(inflater, R.layout.main_screen_connected_device_bar, null, false, component);
  }

  public static MainScreenConnectedDeviceBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScreenConnectedDeviceBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated from this layout without data binding, keyed by the same layout
    // resource.
    return (MainScreenConnectedDeviceBarBinding)bind(component, view, R.layout.main_screen_connected_device_bar);
  }
}
