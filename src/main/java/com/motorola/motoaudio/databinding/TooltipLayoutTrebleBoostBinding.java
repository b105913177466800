/*
 * Declares the typed view holder for the treble-boost tooltip layout: four views exposed as final
 * fields plus the root ConstraintLayout, and a bindable ProfileSettingsViewModel. The inflate and
 * bind factories all end in the base class with R.layout.tooltip_layout_treble_boost. The
 * overloads that take no component argument fill in DataBindingUtil's default component. The
 * setter that pushes the model into the views is abstract, so a concrete subclass must provide it.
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

public abstract class TooltipLayoutTrebleBoostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tooltipArrowDown;

  @NonNull
  public final TextView tooltipProgress;

  @NonNull
  public final TextView tooltipTextView;

  @NonNull
  public final TextView tooltipTrebleBoostGotIt;

  @NonNull
  public final ConstraintLayout trebleBoostTooltipLayout;

  /**
   * Set by the subclass's setProfileViewModel and returned as is by getProfileViewModel; it stays
   * null until a model is bound.
   */
  @Bindable
  public ProfileSettingsViewModel mProfileViewModel;

  /**
   * The view parameters come in alphabetical order rather than layout order, so a subclass must
   * pass its mapped views in exactly this sequence.
   */
  public TooltipLayoutTrebleBoostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tooltipArrowDown, TextView tooltipProgress,
      TextView tooltipTextView, TextView tooltipTrebleBoostGotIt,
      ConstraintLayout trebleBoostTooltipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tooltipArrowDown = tooltipArrowDown;
    this.tooltipProgress = tooltipProgress;
    this.tooltipTextView = tooltipTextView;
    this.tooltipTrebleBoostGotIt = tooltipTrebleBoostGotIt;
    this.trebleBoostTooltipLayout = trebleBoostTooltipLayout;
  }

  /**
   * The implementation is expected to store the model and request a rebind so the tooltip views
   * refresh.
   */
  public abstract void setProfileViewModel(@Nullable ProfileSettingsViewModel profileViewModel);

  @Nullable
  public ProfileSettingsViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static TooltipLayoutTrebleBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form chains through the deprecated overload with the default component, giving an
    // unattached layout with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TooltipLayoutTrebleBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component supplied, so most callers can
    // use this overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TooltipLayoutTrebleBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root, which then must not be null.
    return ViewDataBinding.<TooltipLayoutTrebleBoostBinding>inflateInternal(inflater, R.layout.tooltip_layout_treble_boost, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TooltipLayoutTrebleBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back detached, and its layout params are not resolved against any
    // parent.
    return ViewDataBinding.<TooltipLayoutTrebleBoostBinding>inflateInternal(inflater, R.layout.tooltip_layout_treble_boost, null, false, component);
  }

  public static TooltipLayoutTrebleBoostBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate shortcuts.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipLayoutTrebleBoostBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast; the view must come
    // from the treble-boost layout.
    return (TooltipLayoutTrebleBoostBinding)bind(component, view, R.layout.tooltip_layout_treble_boost);
  }
}
