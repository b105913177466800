/*
 * Defines the typed binding for the fragment_welcome_whats_new layout. It holds a button, a
 * message TextView and a title TextView, plus two bindable variables: a WhatsNewFragment and an
 * IntroductionViewModel. FragmentWelcomeWhatsNewBindingImpl implements the two setters, which
 * store the value and schedule a rebind; the getters only return the stored fields. The static
 * inflate and bind methods end in the library's inflateInternal or bind with this layout id, using
 * the default binding component unless one is passed.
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

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.introduction.IntroductionViewModel;
import com.motorola.motoaudio.ui.introduction.WhatsNewFragment;

public abstract class FragmentWelcomeWhatsNewBinding extends ViewDataBinding {
  @NonNull
  public final Button mainTutorialButton;

  @NonNull
  public final TextView mainTutorialMessage;

  @NonNull
  public final TextView mainTutorialTitle;

  @Bindable
  public WhatsNewFragment mFragment;

  @Bindable
  public IntroductionViewModel mViewModel;

  public FragmentWelcomeWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mainTutorialButton, TextView mainTutorialMessage, TextView mainTutorialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTutorialButton = mainTutorialButton;
    this.mainTutorialMessage = mainTutorialMessage;
    this.mainTutorialTitle = mainTutorialTitle;
  }
  public abstract void setFragment(@Nullable WhatsNewFragment fragment);
  @Nullable
  public WhatsNewFragment getFragment() {
    return mFragment;
  }
  public abstract void setViewModel(@Nullable IntroductionViewModel viewModel);
  @Nullable
  public IntroductionViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static FragmentWelcomeWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentWelcomeWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentWelcomeWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeWhatsNewBinding>inflateInternal(inflater, R.layout.fragment_welcome_whats_new, null, false, component);
  }
  @Deprecated
  @NonNull
  public static FragmentWelcomeWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated inflate overloads forward here, or to the overload above, with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentWelcomeWhatsNewBinding>inflateInternal(inflater, R.layout.fragment_welcome_whats_new, root, attachToRoot, component);
  }
  public static FragmentWelcomeWhatsNewBinding bind(@NonNull View view) {
    // Expects a view from fragment_welcome_whats_new, since that layout id is passed to the
    // library bind call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentWelcomeWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWelcomeWhatsNewBinding)bind(component, view, R.layout.fragment_welcome_whats_new);
  }
}
