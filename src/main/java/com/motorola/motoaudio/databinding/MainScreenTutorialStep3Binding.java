/*
 * Declares the view fields and view model slot shared by bindings of the
 * main_screen_tutorial_step3 layout. It also provides static factories that inflate that layout or
 * bind an existing view of it. Subclasses fill the fields through the constructor and implement
 * setViewModel.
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

public abstract class MainScreenTutorialStep3Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton mainTutorialButtonClose;

  @NonNull
  public final TextView mainTutorialMessage;

  @NonNull
  public final TextView mainTutorialTitle;

  @Nullable
  public final ScrollView tutorialContentLayout;

  @NonNull
  public final LottieAnimationView tutorialImage;

  @Bindable
  public TutorialViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and gives the number of observable slots a
   * subclass may register; the implementation passes 1.
   */
  public MainScreenTutorialStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static MainScreenTutorialStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScreenTutorialStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScreenTutorialStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, the root is still used for layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<MainScreenTutorialStep3Binding>inflateInternal(inflater, R.layout.main_screen_tutorial_step3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainScreenTutorialStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned binding's
    // root view to a hierarchy.
    return ViewDataBinding.<MainScreenTutorialStep3Binding>inflateInternal(inflater, R.layout.main_screen_tutorial_step3, null, false, component);
  }

  public static MainScreenTutorialStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScreenTutorialStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a main_screen_tutorial_step3 layout; the result of
    // bind is cast to this type.
    return (MainScreenTutorialStep3Binding)bind(component, view, R.layout.main_screen_tutorial_step3);
  }
}
