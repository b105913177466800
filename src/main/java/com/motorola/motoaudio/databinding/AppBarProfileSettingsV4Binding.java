/*
 * Declares the binding type for the second app-bar variant of the profile-settings screen: a
 * Toolbar and its title TextView, with a bindable view model. Unlike the first variant, it holds
 * no AppBarLayout reference. The static factories inflate or bind the matching layout resource
 * through ViewDataBinding, filling in DataBindingUtil's default component when none is given.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;

public abstract class AppBarProfileSettingsV4Binding extends ViewDataBinding {

    /**
     * Assigned through the subclass's setViewModel. The outer profile-settings binding pushes its
     * own view model here during its pass.
     */
    @Bindable
    public ProfileSettingsViewModel mViewModel;

    public AppBarProfileSettingsV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * These are fixed view references taken from the inflated layout when the binding is
     * constructed.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    @Nullable
    public ProfileSettingsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ProfileSettingsViewModel mViewModel);
    @NonNull
    public static AppBarProfileSettingsV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarProfileSettingsV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppBarProfileSettingsV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppBarProfileSettingsV4Binding>inflateInternal(inflater, com.motorola.motoaudio.R.layout.app_bar_profile_settings_v4, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AppBarProfileSettingsV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppBarProfileSettingsV4Binding>inflateInternal(inflater, com.motorola.motoaudio.R.layout.app_bar_profile_settings_v4, null, false, component);
    }
    /**
     * Binds an already inflated view of the v4 layout, using the default component.
     */
    public static AppBarProfileSettingsV4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppBarProfileSettingsV4Binding bind(@NonNull View view, @Nullable Object component) {
        return (AppBarProfileSettingsV4Binding)bind(component, view, com.motorola.motoaudio.R.layout.app_bar_profile_settings_v4);
    }
}
