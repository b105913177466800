/*
 * Holds typed references to the views of the disabled-state screen layout, plus the
 * DeviceSettingsViewModel bound to them. The views are the title and body text, a blocked-state
 * view, a Lottie animation, a cast image and a picture container. An instance comes from one of
 * the static inflate overloads, which all end in inflateInternal with
 * R.layout.main_screen_motoaudio_disabled, or from bind on a view that is already inflated.
 * setViewModel is left to a subclass that turns the view model into view state.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel;

public abstract class MainScreenMotoaudioDisabledBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainscreenMotoaudioDisabledText;

  @NonNull
  public final TextView mainscreenMotoaudioDisabledTitle;

  @NonNull
  public final View motoAudioBlockedLayout;

  @NonNull
  public final LottieAnimationView motoAudioDisabledAnimationAuxLine;

  @NonNull
  public final ImageView motoAudioDisabledScreenCastImage;

  @NonNull
  public final FrameLayout motoAudioDisabledScreenPictureContainer;

  @Bindable
  public DeviceSettingsViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout, along with the number of observable
   * slots the subclass watches.
   */
  public MainScreenMotoaudioDisabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mainscreenMotoaudioDisabledText,
      TextView mainscreenMotoaudioDisabledTitle, View motoAudioBlockedLayout,
      LottieAnimationView motoAudioDisabledAnimationAuxLine,
      ImageView motoAudioDisabledScreenCastImage,
      FrameLayout motoAudioDisabledScreenPictureContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainscreenMotoaudioDisabledText = mainscreenMotoaudioDisabledText;
    this.mainscreenMotoaudioDisabledTitle = mainscreenMotoaudioDisabledTitle;
    this.motoAudioBlockedLayout = motoAudioBlockedLayout;
    this.motoAudioDisabledAnimationAuxLine = motoAudioDisabledAnimationAuxLine;
    this.motoAudioDisabledScreenCastImage = motoAudioDisabledScreenCastImage;
    this.motoAudioDisabledScreenPictureContainer = motoAudioDisabledScreenPictureContainer;
  }

  /**
   * The view model is the only bindable variable here; unlike the connected-device bar binding,
   * there is no fragment variable.
   */
  public abstract void setViewModel(@Nullable DeviceSettingsViewModel viewModel);

  @Nullable
  public DeviceSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainScreenMotoaudioDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingUtil component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScreenMotoaudioDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScreenMotoaudioDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root still supplies layout params but the
    // tree is not added to it.
    return ViewDataBinding.<MainScreenMotoaudioDisabledBinding>inflateInternal(inflater, R.layout.main_screen_motoaudio_disabled, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainScreenMotoaudioDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached tree whose root view the caller must add itself.
    return ViewDataBinding.<MainScreenMotoaudioDisabledBinding>inflateInternal(inflater, R.layout.main_screen_motoaudio_disabled, null, false, component);
  }

  public static MainScreenMotoaudioDisabledBinding bind(@NonNull View view) {
    // Binds a view that was inflated from this layout without data binding, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScreenMotoaudioDisabledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view using the same layout resource as the inflate overloads.
    return (MainScreenMotoaudioDisabledBinding)bind(component, view, R.layout.main_screen_motoaudio_disabled);
  }
}
