/*
 * Declares the typed view holder for the stereo tooltip layout: five views exposed as final fields
 * plus one bindable view-model variable. Every static inflate and bind overload ends in the base
 * class's inflateInternal or bind with R.layout.tooltip_layout_stereo, so callers get this
 * abstract type back. The concrete subclass implements setProfileViewModel and does the actual
 * view updates. The factories that take no component argument fill in DataBindingUtil's default
 * component.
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
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;

public abstract class TooltipLayoutStereoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout stereoTooltipLayout;

  @NonNull
  public final ImageView tooltipArrowDown;

  @NonNull
  public final TextView tooltipProgress;

  @NonNull
  public final TextView tooltipStereoGotIt;

  @NonNull
  public final TextView tooltipTextView;

  /**
   * Holds whatever was last passed to setProfileViewModel and may be null; the subclass reads it
   * when binding and again when the got-it view is clicked.
   */
  @Bindable
  public ProfileSettingsViewModel mProfileViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves; the subclass passes
   * 4, one for each value it watches.
   */
  public TooltipLayoutStereoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout stereoTooltipLayout, ImageView tooltipArrowDown, TextView tooltipProgress,
      TextView tooltipStereoGotIt, TextView tooltipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stereoTooltipLayout = stereoTooltipLayout;
    this.tooltipArrowDown = tooltipArrowDown;
    this.tooltipProgress = tooltipProgress;
    this.tooltipStereoGotIt = tooltipStereoGotIt;
    this.tooltipTextView = tooltipTextView;
  }

  /**
   * The subclass stores the value in mProfileViewModel, registers it for change callbacks and
   * schedules a rebind.
   */
  public abstract void setProfileViewModel(@Nullable ProfileSettingsViewModel profileViewModel);

  @Nullable
  public ProfileSettingsViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static TooltipLayoutStereoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TooltipLayoutStereoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TooltipLayoutStereoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning; root may be null, and then no parent
    // layout params are applied.
    return ViewDataBinding.<TooltipLayoutStereoBinding>inflateInternal(inflater, R.layout.tooltip_layout_stereo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TooltipLayoutStereoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false means the returned root view is not yet placed in
    // any hierarchy.
    return ViewDataBinding.<TooltipLayoutStereoBinding>inflateInternal(inflater, R.layout.tooltip_layout_stereo, null, false, component);
  }

  public static TooltipLayoutStereoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipLayoutStereoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that was already inflated from this layout instead of inflating a new
    // one; the result is cast to this type.
    return (TooltipLayoutStereoBinding)bind(component, view, R.layout.tooltip_layout_stereo);
  }
}
