/*
 * Declares the view fields and the profile view model variable for the predefined equalizer modes
 * tooltip layout. It also provides static factories that inflate
 * R.layout.tooltip_layout_predef_eq_modes or bind an existing view. The non-deprecated overloads
 * pass DataBindingUtil's default component to the deprecated ones, which call inflateInternal or
 * ViewDataBinding.bind with that layout id. A concrete subclass implements setProfileViewModel,
 * stores the model in mProfileViewModel and passes the views to the constructor.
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

public abstract class TooltipLayoutPredefEqModesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout geqPresetsTooltipLayout;

  @NonNull
  public final ImageView predefGeqDropdownImageView;

  @NonNull
  public final TextView tooltipPredefGeqGotIt;

  @NonNull
  public final TextView tooltipProgress;

  @NonNull
  public final TextView tooltipTextView;

  /**
   * Set by the subclass's setProfileViewModel; it is null until then, and getProfileViewModel
   * returns it as is.
   */
  @Bindable
  public ProfileSettingsViewModel mProfileViewModel;

  public TooltipLayoutPredefEqModesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout geqPresetsTooltipLayout,
      ImageView predefGeqDropdownImageView, TextView tooltipPredefGeqGotIt, TextView tooltipProgress,
      TextView tooltipTextView) {
    // _localFieldCount tells the base class how many observed objects the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.geqPresetsTooltipLayout = geqPresetsTooltipLayout;
    this.predefGeqDropdownImageView = predefGeqDropdownImageView;
    this.tooltipPredefGeqGotIt = tooltipPredefGeqGotIt;
    this.tooltipProgress = tooltipProgress;
    this.tooltipTextView = tooltipTextView;
  }

  public abstract void setProfileViewModel(@Nullable ProfileSettingsViewModel profileViewModel);

  @Nullable
  public ProfileSettingsViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static TooltipLayoutPredefEqModesBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload with a component, which inflates with no parent and does not attach
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TooltipLayoutPredefEqModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null; both are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TooltipLayoutPredefEqModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TooltipLayoutPredefEqModesBinding>inflateInternal(inflater, R.layout.tooltip_layout_predef_eq_modes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TooltipLayoutPredefEqModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TooltipLayoutPredefEqModesBinding>inflateInternal(inflater, R.layout.tooltip_layout_predef_eq_modes, null, false, component);
  }

  public static TooltipLayoutPredefEqModesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipLayoutPredefEqModesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout id and casts the result to this type.
    return (TooltipLayoutPredefEqModesBinding)bind(component, view, R.layout.tooltip_layout_predef_eq_modes);
  }
}
