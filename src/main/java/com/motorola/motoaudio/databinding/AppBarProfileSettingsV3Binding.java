/*
 * Declares the binding type for the first app-bar variant of the profile-settings screen: an
 * AppBarLayout containing a Toolbar and a title TextView, plus a bindable view model. The
 * constructor hands the three views to final fields. The static factories inflate or bind the
 * matching layout resource through ViewDataBinding, and subclasses implement setViewModel to drive
 * the title refresh.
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

public abstract class AppBarProfileSettingsV3Binding extends ViewDataBinding {

    /**
     * Read by the subclass when it rebinds. The outer profile-settings binding assigns it through
     * setViewModel during its own pass.
     */
    @Bindable
    public ProfileSettingsViewModel mViewModel;

    public AppBarProfileSettingsV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar, androidx.appcompat.widget.Toolbar toolbar,
        TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * These view references are taken from the inflated layout and stay fixed for the life of the
     * binding.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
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
    public static AppBarProfileSettingsV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarProfileSettingsV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppBarProfileSettingsV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppBarProfileSettingsV3Binding>inflateInternal(inflater, com.motorola.motoaudio.R.layout.app_bar_profile_settings_v3, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AppBarProfileSettingsV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppBarProfileSettingsV3Binding>inflateInternal(inflater, com.motorola.motoaudio.R.layout.app_bar_profile_settings_v3, null, false, component);
    }
    /**
     * Wraps a view already inflated from the v3 layout rather than inflating a new one.
     */
    public static AppBarProfileSettingsV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppBarProfileSettingsV3Binding bind(@NonNull View view, @Nullable Object component) {
        return (AppBarProfileSettingsV3Binding)bind(component, view, com.motorola.motoaudio.R.layout.app_bar_profile_settings_v3);
    }
}
