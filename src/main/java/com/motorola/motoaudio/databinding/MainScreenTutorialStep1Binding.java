/*
 * Declares the typed view fields and bindable variables for the main_screen_tutorial_step1 layout,
 * plus static factories that inflate the layout or bind it to an existing view. Overloads without
 * a component use DataBindingUtil's default component and pass R.layout.main_screen_tutorial_step1
 * to inflateInternal. Setting the fragment or view model is abstract, while the getters simply
 * return mFragment and mViewModel.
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
import com.motorola.motoaudio.ui.tutorial.WelcomeOneFragment;

public abstract class MainScreenTutorialStep1Binding extends ViewDataBinding {
    @NonNull
    public final ImageButton mainTutorialButtonClose;
    @NonNull
    public final TextView mainTutorialMessage;
    @NonNull
    public final TextView mainTutorialTitle;
    /**
     * Marked nullable, unlike the other views, so callers must check it before use.
     */
    @Nullable
    public final ScrollView tutorialContentLayout;
    @NonNull
    public final LottieAnimationView tutorialImage;
    /**
     * setFragment is abstract, so how a new value is stored and observed is left to the concrete
     * binding.
     */
    @Bindable
    public WelcomeOneFragment mFragment;
    @Bindable
    public TutorialViewModel mViewModel;
    /**
     * The views arrive already resolved; _localFieldCount is passed to ViewDataBinding as the
     * number of observable slots.
     */
    public MainScreenTutorialStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton mainTutorialButtonClose, TextView mainTutorialMessage, TextView mainTutorialTitle, ScrollView tutorialContentLayout, LottieAnimationView tutorialImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainTutorialButtonClose = mainTutorialButtonClose;
        this.mainTutorialMessage = mainTutorialMessage;
        this.mainTutorialTitle = mainTutorialTitle;
        this.tutorialContentLayout = tutorialContentLayout;
        this.tutorialImage = tutorialImage;
    }
    public abstract void setFragment(@Nullable WelcomeOneFragment Fragment);
    @Nullable
    public WelcomeOneFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable TutorialViewModel ViewModel);
    @Nullable
    public TutorialViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
     */
    @NonNull
    public static MainScreenTutorialStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainScreenTutorialStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainScreenTutorialStep1Binding>inflateInternal(inflater, R.layout.main_screen_tutorial_step1, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view gets no parent layout
     * parameters.
     */
    @NonNull
    public static MainScreenTutorialStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainScreenTutorialStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainScreenTutorialStep1Binding>inflateInternal(inflater, R.layout.main_screen_tutorial_step1, null, false, component);
    }
    /**
     * view must be the root of an inflated main_screen_tutorial_step1 layout; the two-argument
     * overload casts the looked-up binding to this type.
     */
    public static MainScreenTutorialStep1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainScreenTutorialStep1Binding bind(@NonNull View view, @Nullable Object component) {
        return (MainScreenTutorialStep1Binding)bind(component, view, R.layout.main_screen_tutorial_step1);
    }
}
