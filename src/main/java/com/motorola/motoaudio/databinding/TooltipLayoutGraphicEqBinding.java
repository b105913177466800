/*
 * Declares the view fields and the profile view model variable for the graphic equalizer tooltip
 * layout, plus static entry points that inflate or bind that layout. Each overload without a
 * component forwards to a deprecated overload with DataBindingUtil's default component. That
 * overload inflates R.layout.tooltip_layout_graphic_eq through inflateInternal, or binds an
 * existing view for bind. A concrete subclass implements setProfileViewModel and fills
 * mProfileViewModel, which getProfileViewModel returns.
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

public abstract class TooltipLayoutGraphicEqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropdownGE;

  @NonNull
  public final ConstraintLayout graphicEqualizerTooltipLayout;

  @NonNull
  public final TextView tooltipGeqGotIt;

  @NonNull
  public final TextView tooltipProgress;

  @NonNull
  public final TextView tooltipTextView;

  /**
   * Written by the subclass's setProfileViewModel and returned as is by getProfileViewModel, so it
   * is null until a view model is set.
   */
  @Bindable
  public ProfileSettingsViewModel mProfileViewModel;

  public TooltipLayoutGraphicEqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dropdownGE, ConstraintLayout graphicEqualizerTooltipLayout, TextView tooltipGeqGotIt,
      TextView tooltipProgress, TextView tooltipTextView) {
    // _localFieldCount is the number of observation slots the subclass registers;
    // TooltipLayoutGraphicEqBindingImpl passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownGE = dropdownGE;
    this.graphicEqualizerTooltipLayout = graphicEqualizerTooltipLayout;
    this.tooltipGeqGotIt = tooltipGeqGotIt;
    this.tooltipProgress = tooltipProgress;
    this.tooltipTextView = tooltipTextView;
  }

  public abstract void setProfileViewModel(@Nullable ProfileSettingsViewModel profileViewModel);

  @Nullable
  public ProfileSettingsViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static TooltipLayoutGraphicEqBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload with a component, which inflates with no parent and does not attach
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TooltipLayoutGraphicEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null; both are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TooltipLayoutGraphicEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TooltipLayoutGraphicEqBinding>inflateInternal(inflater, R.layout.tooltip_layout_graphic_eq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TooltipLayoutGraphicEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TooltipLayoutGraphicEqBinding>inflateInternal(inflater, R.layout.tooltip_layout_graphic_eq, null, false, component);
  }

  public static TooltipLayoutGraphicEqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipLayoutGraphicEqBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout id and casts the result to this type.
    return (TooltipLayoutGraphicEqBinding)bind(component, view, R.layout.tooltip_layout_graphic_eq);
  }
}
