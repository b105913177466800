/*
 * Abstract base binding for the main_screen_tutorial_step2 layout: it holds the layout's views and
 * the bindable view model, and subclasses implement setViewModel. The static inflate and bind
 * factories pass the layout id and either the default or a given component to the data binding
 * library, then cast the result to this type.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.tutorial.TutorialViewModel;

public abstract class MainScreenTutorialStep2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton mainTutorialButtonClose;

  @NonNull
  public final TextView mainTutorialMessage;

  @NonNull
  public final TextView mainTutorialTitle;

  @NonNull
  public final LottieAnimationView tutorialImage;

  /**
   * Nullable, so code using it must check for null; the constructor accepts null here.
   */
  @Nullable
  public final ScrollView tutorialContentLayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  public TutorialViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * are stored as given.
   */
  public MainScreenTutorialStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton mainTutorialButtonClose, TextView mainTutorialMessage, TextView mainTutorialTitle,
      ScrollView tutorialContentLayout, LottieAnimationView tutorialImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTutorialButtonClose = mainTutorialButtonClose;
    this.mainTutorialMessage = mainTutorialMessage;
    this.mainTutorialTitle = mainTutorialTitle;
    this.tutorialContentLayout = tutorialContentLayout;
    this.tutorialImage = tutorialImage;
  }

  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @Nullable
  public TutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainScreenTutorialStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScreenTutorialStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScreenTutorialStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on the library returning this binding type for main_screen_tutorial_step2.
    return (MainScreenTutorialStep2Binding)inflateInternal(inflater, R.layout.main_screen_tutorial_step2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainScreenTutorialStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainScreenTutorialStep2Binding)inflateInternal(inflater, R.layout.main_screen_tutorial_step2, null, false, component);
  }

  /**
   * The view must be the root of an inflated main_screen_tutorial_step2 layout, or the cast in the
   * overload below fails.
   */
  public static MainScreenTutorialStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScreenTutorialStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainScreenTutorialStep2Binding)bind(component, view, R.layout.main_screen_tutorial_step2);
  }
}
