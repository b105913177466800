/*
 * Declares the typed binding for the settings content layout. It exposes that layout's views and
 * two nested include bindings as final public fields, and holds two bindable variables: the
 * fragment and the device settings view model. Every inflate overload ends in inflateInternal with
 * R.layout.settings_fragment_content, and any overload without a component argument uses the
 * default component. The bind overloads wrap a view that is already inflated instead of inflating
 * a new one. The setters are abstract, so a subclass decides how setting a variable schedules a
 * rebind, while the getters only return the stored fields.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel;
import com.motorola.motoaudio.ui.settings.SettingsFragment;

public abstract class SettingsFragmentContentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MainScreenConnectedDeviceBarBinding presetsDeviceInformationLayout;

  @NonNull
  public final RecyclerView profilesList;

  @NonNull
  public final MainScreenSmartAudioBinding smartAudioLayout;

  @NonNull
  public final RelativeLayout tooltipBluetoothType;

  @NonNull
  public final View tutorialOverlayLayout;

  @NonNull
  public final View tutorialOverlayToLockEventsLayout;

  /**
   * Backing field for the fragment variable; only the subclass's setFragment assigns it, and
   * getFragment returns it unchanged.
   */
  @Bindable
  public SettingsFragment mFragment;

  @Bindable
  public DeviceSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will track; each
   * view argument is stored as is in the matching public field.
   */
  public SettingsFragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, MainScreenConnectedDeviceBarBinding presetsDeviceInformationLayout,
      RecyclerView profilesList, MainScreenSmartAudioBinding smartAudioLayout,
      RelativeLayout tooltipBluetoothType, View tutorialOverlayLayout,
      View tutorialOverlayToLockEventsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.presetsDeviceInformationLayout = presetsDeviceInformationLayout;
    this.profilesList = profilesList;
    this.smartAudioLayout = smartAudioLayout;
    this.tooltipBluetoothType = tooltipBluetoothType;
    this.tutorialOverlayLayout = tutorialOverlayLayout;
    this.tutorialOverlayToLockEventsLayout = tutorialOverlayToLockEventsLayout;
  }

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
  public static SettingsFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attachment, through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.settings_fragment_content and returns the binding for it;
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<SettingsFragmentContentBinding>inflateInternal(inflater, R.layout.settings_fragment_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentContentBinding>inflateInternal(inflater, R.layout.settings_fragment_content, null, false, component);
  }

  public static SettingsFragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one; the layout id tells the base
    // class which binding to build for it.
    return (SettingsFragmentContentBinding)bind(component, view, R.layout.settings_fragment_content);
  }
}
