/*
 * Declares the typed handles for the tutorial navigation layout: a main button, next and previous
 * text controls, and three progress step images, plus one bindable TutorialViewModel. Static
 * factories either inflate R.layout.main_screen_tutorial_navigation_components or bind a view that
 * is already inflated. The overloads that take no component pass DataBindingUtil's default
 * component on to the deprecated ones, which call ViewDataBinding with this layout's id.
 * setViewModel is abstract, so a concrete subclass decides how a new model marks views for
 * rebinding, and getViewModel only reads the field it assigns.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.tutorial.TutorialViewModel;

public abstract class MainScreenTutorialNavigationComponentsBinding extends ViewDataBinding {
  @NonNull
  public final Button mainTutorialButton;

  @NonNull
  public final TextView mainTutorialButtonNext;

  @NonNull
  public final TextView mainTutorialButtonPrevious;

  @NonNull
  public final ImageView welcomeProgressStep1;

  @NonNull
  public final ImageView welcomeProgressStep2;

  @NonNull
  public final ImageView welcomeProgressStep3;

  /**
   * Starts as null, and getViewModel returns null until a model is assigned.
   */
  @Bindable
  public TutorialViewModel mViewModel;

  public MainScreenTutorialNavigationComponentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mainTutorialButton, TextView mainTutorialButtonNext,
      TextView mainTutorialButtonPrevious, ImageView welcomeProgressStep1,
      ImageView welcomeProgressStep2, ImageView welcomeProgressStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTutorialButton = mainTutorialButton;
    this.mainTutorialButtonNext = mainTutorialButtonNext;
    this.mainTutorialButtonPrevious = mainTutorialButtonPrevious;
    this.welcomeProgressStep1 = welcomeProgressStep1;
    this.welcomeProgressStep2 = welcomeProgressStep2;
    this.welcomeProgressStep3 = welcomeProgressStep3;
  }

  @NonNull
  public static MainScreenTutorialNavigationComponentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, so both paths
    // share one inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScreenTutorialNavigationComponentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScreenTutorialNavigationComponentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MainScreenTutorialNavigationComponentsBinding>inflateInternal(inflater, R.layout.main_screen_tutorial_navigation_components, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainScreenTutorialNavigationComponentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root gets no layout params from a
    // parent and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<MainScreenTutorialNavigationComponentsBinding>inflateInternal(inflater, R.layout.main_screen_tutorial_navigation_components, null, false, component);
  }

  public static MainScreenTutorialNavigationComponentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScreenTutorialNavigationComponentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this same layout. bind looks the binding up through the
    // given component and this layout id.
    return (MainScreenTutorialNavigationComponentsBinding)bind(component, view, R.layout.main_screen_tutorial_navigation_components);
  }

  @Nullable
  public TutorialViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);
}
