/*
 * Abstract data binding base class for the equalizer presets layout, holding references to its
 * five radio buttons, their labels and the enclosing list. The static inflate and bind overloads
 * all resolve to the base class's inflateInternal or bind with R.layout.moto_equalizer_presets,
 * filling in the default binding component when none is given. A concrete subclass supplies
 * setProfileViewModel, which stores the bound ProfileSettingsViewModel in mProfileViewModel, the
 * field getProfileViewModel returns.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;

public abstract class MotoEqualizerPresetsBinding extends ViewDataBinding {

  @NonNull
  public final TextView bassBoostLabel;

  @NonNull
  public final RadioButton bassBoostRadio;

  @NonNull
  public final TextView brilliantTrebleLabel;

  @NonNull
  public final RadioButton brilliantTrebleRadio;

  @NonNull
  public final TextView flatLabel;

  @NonNull
  public final RadioButton flatRadio;

  @NonNull
  public final ConstraintLayout geqPresetsList;

  @NonNull
  public final TextView manualLabel;

  @NonNull
  public final RadioButton manualRadio;

  @NonNull
  public final TextView vocalBoostLabel;

  @NonNull
  public final RadioButton vocalBoostRadio;

  /**
   * Stays null until a subclass's setProfileViewModel sets it; marked bindable so the data binding
   * framework can report changes to it.
   */
  @Bindable
  public ProfileSettingsViewModel mProfileViewModel;

  /**
   * Called by a generated subclass with views it has already found in the inflated layout; each is
   * stored as given.
   */
  public MotoEqualizerPresetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bassBoostLabel, RadioButton bassBoostRadio, TextView brilliantTrebleLabel,
      RadioButton brilliantTrebleRadio, TextView flatLabel, RadioButton flatRadio,
      ConstraintLayout geqPresetsList, TextView manualLabel, RadioButton manualRadio,
      TextView vocalBoostLabel, RadioButton vocalBoostRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bassBoostLabel = bassBoostLabel;
    this.bassBoostRadio = bassBoostRadio;
    this.brilliantTrebleLabel = brilliantTrebleLabel;
    this.brilliantTrebleRadio = brilliantTrebleRadio;
    this.flatLabel = flatLabel;
    this.flatRadio = flatRadio;
    this.geqPresetsList = geqPresetsList;
    this.manualLabel = manualLabel;
    this.manualRadio = manualRadio;
    this.vocalBoostLabel = vocalBoostLabel;
    this.vocalBoostRadio = vocalBoostRadio;
  }

  /**
   * Each concrete binding decides how a new view model marks its views for rebinding.
   */
  public abstract void setProfileViewModel(@Nullable ProfileSettingsViewModel profileViewModel);

  @Nullable
  public ProfileSettingsViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static MotoEqualizerPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the four-argument overload below does when
    // root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MotoEqualizerPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotoEqualizerPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<MotoEqualizerPresetsBinding>inflateInternal(inflater, R.layout.moto_equalizer_presets, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MotoEqualizerPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MotoEqualizerPresetsBinding>inflateInternal(inflater, R.layout.moto_equalizer_presets, null, false, component);
  }

  public static MotoEqualizerPresetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotoEqualizerPresetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from moto_equalizer_presets.
    return (MotoEqualizerPresetsBinding)bind(component, view, R.layout.moto_equalizer_presets);
  }
}
