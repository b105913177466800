/*
 * Declares the typed handle for the main_fragment_content layout: its buttons, animation view,
 * tutorial text and included status-bar binding as final fields, plus two bindable variables, a
 * MainFragment and a MainViewModel, that subclasses turn into view updates. Callers get an
 * instance from the static inflate or bind methods, which hand this layout id to ViewDataBinding
 * to build the concrete binding. They then supply the fragment and view model through the abstract
 * setters, and the getters return whatever was last set, or null.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.main.MainFragment;
import com.motorola.motoaudio.ui.main.MainViewModel;

public abstract class MainFragmentContentBinding extends ViewDataBinding {
  @NonNull
  public final Button mainScreenButtonLearnMore;

  @NonNull
  public final Button mainScreenButtonSettings;

  @NonNull
  public final LottieAnimationView mainScreenImage;

  @NonNull
  public final TextView mainTutorialMessage;

  @NonNull
  public final MainScreenMotoaudioStateBarBinding motoaudioStatusBar;

  /**
   * Holds the last value given to setFragment; the subclasses read it when binding and again at
   * click time.
   */
  @Bindable
  public MainFragment mFragment;

  @Bindable
  public MainViewModel mViewModel;

  /**
   * Stores the views that the subclass constructor has already cast out of the mapped binding
   * array; the base class keeps the root view and the count of observed fields.
   */
  public MainFragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mainScreenButtonLearnMore, Button mainScreenButtonSettings,
      LottieAnimationView mainScreenImage, TextView mainTutorialMessage,
      MainScreenMotoaudioStateBarBinding motoaudioStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainScreenButtonLearnMore = mainScreenButtonLearnMore;
    this.mainScreenButtonSettings = mainScreenButtonSettings;
    this.mainScreenImage = mainScreenImage;
    this.mainTutorialMessage = mainTutorialMessage;
    this.motoaudioStatusBar = motoaudioStatusBar;
  }

  /**
   * Implementations store the value in mFragment and mark it dirty so the next binding pass passes
   * it on to the views.
   */
  public abstract void setFragment(@Nullable MainFragment fragment);

  @Nullable
  public MainFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the four-argument form it delegates to does the real
   * inflation of main_fragment_content.
   */
  @NonNull
  public static MainFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentContentBinding>inflateInternal(inflater, R.layout.main_fragment_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<MainFragmentContentBinding>inflateInternal(inflater, R.layout.main_fragment_content, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating; the view must come from
   * main_fragment_content, or the cast fails.
   */
  public static MainFragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentContentBinding)bind(component, view, R.layout.main_fragment_content);
  }
}
