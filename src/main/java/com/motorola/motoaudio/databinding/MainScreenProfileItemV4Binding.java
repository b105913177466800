/*
 * Declares the typed binding for the profile item layout R.layout.main_screen_profile_item_v4. It
 * exposes the same nine view fields as the non-v4 profile item binding, so code can fill either
 * layout the same way through its own binding type. Static inflate factories inflate the layout
 * and wrap it, and bind wraps a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

/**
 * Each view reference is final and public, set once in the constructor; the layout has no bindable
 * variables, so callers configure these views directly.
 */
public abstract class MainScreenProfileItemV4Binding extends ViewDataBinding {
  @NonNull
  public final View paddingEnd;

  @NonNull
  public final View paddingStart;

  @NonNull
  public final TextView profileDescription;

  @NonNull
  public final View profileDivisor;

  @NonNull
  public final ImageView profileEditButton;

  @NonNull
  public final ConstraintLayout profileItemLayout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final RadioButton profileSelected;

  @NonNull
  public final RelativeLayout profileType;

  /**
   * Parameters follow the field names in alphabetical order; the implementation casts its bindings
   * array slots into this order.
   */
  public MainScreenProfileItemV4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View paddingEnd, View paddingStart, TextView profileDescription,
      View profileDivisor, ImageView profileEditButton, ConstraintLayout profileItemLayout,
      TextView profileName, RadioButton profileSelected, RelativeLayout profileType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paddingEnd = paddingEnd;
    this.paddingStart = paddingStart;
    this.profileDescription = profileDescription;
    this.profileDivisor = profileDivisor;
    this.profileEditButton = profileEditButton;
    this.profileItemLayout = profileItemLayout;
    this.profileName = profileName;
    this.profileSelected = profileSelected;
    this.profileType = profileType;
  }

  @NonNull
  public static MainScreenProfileItemV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScreenProfileItemV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no parent.
    return ViewDataBinding.<MainScreenProfileItemV4Binding>inflateInternal(inflater, R.layout.main_screen_profile_item_v4, null, false, component);
  }

  @NonNull
  public static MainScreenProfileItemV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params; with
    // true, the inflated views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScreenProfileItemV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainScreenProfileItemV4Binding>inflateInternal(inflater, R.layout.main_screen_profile_item_v4, root, attachToRoot, component);
  }

  public static MainScreenProfileItemV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScreenProfileItemV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from main_screen_profile_item_v4, because the layout
    // id selects which binding class is created.
    return (MainScreenProfileItemV4Binding)bind(component, view, R.layout.main_screen_profile_item_v4);
  }
}
