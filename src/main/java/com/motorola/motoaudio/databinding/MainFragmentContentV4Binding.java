/*
 * Declares the view handles and bindable variables for the main-screen content layout, along with
 * the static factories that produce it. The inflate overloads build a fresh view tree from
 * R.layout.main_fragment_content_v4. The bind overloads wrap a view already inflated from that
 * layout. Both paths end in the library's inflateInternal or bind, which creates the concrete
 * subclass and fills these fields. Callers then set the fragment and view model, and the subclass
 * turns them into view updates and click handling.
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
import com.motorola.motoaudio.ui.main.MainFragmentV4;
import com.motorola.motoaudio.ui.main.MainViewModel;

public abstract class MainFragmentContentV4Binding extends ViewDataBinding {
  @NonNull
  public final Button mainScreenButtonLearnMore;

  @NonNull
  public final Button mainScreenButtonSettings;

  @NonNull
  public final LottieAnimationView mainScreenImage;

  /**
   * This is the binding of the included status bar layout, not a plain view. It carries its own
   * variables, and the subclass pushes values into it.
   */
  @NonNull
  public final MainScreenMotoaudioStateBarV4Binding motoaudioStatusBar;

  @NonNull
  public final TextView toolbarDescription;

  /**
   * Kept here so getFragment can return it. Assigning the field directly requests no rebind;
   * setFragment in the subclass also marks the value dirty.
   */
  @Bindable
  public MainFragmentV4 mFragment;

  @Bindable
  public MainViewModel mViewModel;

  public MainFragmentContentV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mainScreenButtonLearnMore, Button mainScreenButtonSettings,
      LottieAnimationView mainScreenImage, MainScreenMotoaudioStateBarV4Binding motoaudioStatusBar,
      TextView toolbarDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainScreenButtonLearnMore = mainScreenButtonLearnMore;
    this.mainScreenButtonSettings = mainScreenButtonSettings;
    this.mainScreenImage = mainScreenImage;
    this.motoaudioStatusBar = motoaudioStatusBar;
    this.toolbarDescription = toolbarDescription;
  }

  public abstract void setFragment(@Nullable MainFragmentV4 fragment);

  @Nullable
  public MainFragmentV4 getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainFragmentContentV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentContentV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentContentV4Binding>inflateInternal(inflater, R.layout.main_fragment_content_v4, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentContentV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentContentV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<MainFragmentContentV4Binding>inflateInternal(inflater, R.layout.main_fragment_content_v4, null, false, component);
  }

  public static MainFragmentContentV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentContentV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a main_fragment_content_v4 inflation, because the
    // lookup is keyed by that layout id.
    return (MainFragmentContentV4Binding)bind(component, view, R.layout.main_fragment_content_v4);
  }
}
