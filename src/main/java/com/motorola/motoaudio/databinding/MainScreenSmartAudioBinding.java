/*
 * Declares the typed view handles and the two bindable variables for the smart audio settings row,
 * and gives static factories that either inflate R.layout.main_screen_smart_audio or bind a view
 * that is already inflated. The overloads that take no component pass DataBindingUtil's default
 * component on to the deprecated overloads, which hand the layout id to ViewDataBinding. The
 * fragment and view model setters are abstract, so a concrete subclass decides how a new value
 * marks views for rebinding. The getters only read the public fields that those setters assign.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel;
import com.motorola.motoaudio.ui.settings.SettingsFragment;

public abstract class MainScreenSmartAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView smartAudioDescription;

  @NonNull
  public final View smartAudioDivisor;

  @NonNull
  public final TextView smartAudioName;

  @NonNull
  public final SwitchCompat smartAudioSelectionCheckbox;

  @NonNull
  public final ConstraintLayout smartAudioSmartAudioLayout;

  @NonNull
  public final View smartAudioTopDivisor;

  @NonNull
  public final RelativeLayout smartAudioType;

  /**
   * The click callback in the subclass reads this at click time, not during binding, so it can be
   * set before or after the views bind. While it is null, clicks on the switch do nothing.
   */
  @Bindable
  public SettingsFragment mFragment;

  /**
   * Supplies every LiveData value the layout observes. Assigning a new one through setViewModel
   * makes the next pass re-read those values from the new instance.
   */
  @Bindable
  public DeviceSettingsViewModel mViewModel;

  public MainScreenSmartAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView smartAudioDescription, View smartAudioDivisor, TextView smartAudioName,
      SwitchCompat smartAudioSelectionCheckbox, ConstraintLayout smartAudioSmartAudioLayout,
      View smartAudioTopDivisor, RelativeLayout smartAudioType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartAudioDescription = smartAudioDescription;
    this.smartAudioDivisor = smartAudioDivisor;
    this.smartAudioName = smartAudioName;
    this.smartAudioSelectionCheckbox = smartAudioSelectionCheckbox;
    this.smartAudioSmartAudioLayout = smartAudioSmartAudioLayout;
    this.smartAudioTopDivisor = smartAudioTopDivisor;
    this.smartAudioType = smartAudioType;
  }

  @NonNull
  public static MainScreenSmartAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScreenSmartAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScreenSmartAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainScreenSmartAudioBinding>inflateInternal(inflater, R.layout.main_screen_smart_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainScreenSmartAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root gets no layout params from a
    // parent and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<MainScreenSmartAudioBinding>inflateInternal(inflater, R.layout.main_screen_smart_audio, null, false, component);
  }

  public static MainScreenSmartAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScreenSmartAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout. bind looks the binding up
    // through the given component and this layout id.
    return (MainScreenSmartAudioBinding)bind(component, view, R.layout.main_screen_smart_audio);
  }

  @Nullable
  public SettingsFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable SettingsFragment fragment);

  @Nullable
  public DeviceSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DeviceSettingsViewModel viewModel);
}
