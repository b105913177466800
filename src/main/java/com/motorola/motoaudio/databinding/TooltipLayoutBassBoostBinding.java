/*
 * Abstract binding for the bass boost tooltip layout. It exposes the tooltip's container, down
 * arrow, "got it" text, progress text and message text, along with a bindable
 * ProfileSettingsViewModel. The static factories inflate or bind
 * R.layout.tooltip_layout_bass_boost through ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default component. Assigning the view model is left to a concrete subclass,
 * which decides how changes reach the views.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;

public abstract class TooltipLayoutBassBoostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bassBoostTooltipLayout;

  @NonNull
  public final ImageView tooltipArrowDown;

  @NonNull
  public final TextView tooltipBassBoostGotIt;

  @NonNull
  public final TextView tooltipProgress;

  @NonNull
  public final TextView tooltipTextView;

  @Bindable
  public ProfileSettingsViewModel mProfileViewModel;

  /**
   * Receives the five views already located by the subclass and keeps them as final public fields.
   */
  public TooltipLayoutBassBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bassBoostTooltipLayout, ImageView tooltipArrowDown,
      TextView tooltipBassBoostGotIt, TextView tooltipProgress, TextView tooltipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bassBoostTooltipLayout = bassBoostTooltipLayout;
    this.tooltipArrowDown = tooltipArrowDown;
    this.tooltipBassBoostGotIt = tooltipBassBoostGotIt;
    this.tooltipProgress = tooltipProgress;
    this.tooltipTextView = tooltipTextView;
  }

  /**
   * Implemented by the generated subclass, which is expected to store the value in
   * mProfileViewModel and schedule a rebind.
   */
  public abstract void setProfileViewModel(@Nullable ProfileSettingsViewModel profileViewModel);

  /**
   * Returns the stored field directly. It stays null until a view model has been set.
   */
  @Nullable
  public ProfileSettingsViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static TooltipLayoutBassBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TooltipLayoutBassBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the tooltip layout and attaches it to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static TooltipLayoutBassBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TooltipLayoutBassBoostBinding>inflateInternal(inflater, R.layout.tooltip_layout_bass_boost, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the given component.
   */
  @NonNull
  @Deprecated
  public static TooltipLayoutBassBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TooltipLayoutBassBoostBinding>inflateInternal(inflater, R.layout.tooltip_layout_bass_boost, null, false, component);
  }

  /**
   * Binds a view already inflated from the tooltip layout, using the default component.
   */
  public static TooltipLayoutBassBoostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts because the base bind returns the general binding type for this layout id.
   */
  @Deprecated
  public static TooltipLayoutBassBoostBinding bind(@NonNull View view, @Nullable Object component) {
    return (TooltipLayoutBassBoostBinding)bind(component, view, R.layout.tooltip_layout_bass_boost);
  }
}
