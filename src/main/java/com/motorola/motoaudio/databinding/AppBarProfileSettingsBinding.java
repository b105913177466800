/*
 * Declares the binding type for the profile-settings app bar layout. It nests two included
 * bindings, one for each app-bar variant, and exposes a view model and a theme string as bindable
 * variables. Every static inflate and bind method resolves to the same layout resource through
 * ViewDataBinding. The overloads without a component fill in DataBindingUtil's default component,
 * and subclasses supply the setters.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;

public abstract class AppBarProfileSettingsBinding extends ViewDataBinding {

    /**
     * This field is public so the implementing subclass can read it when it rebinds. Callers
     * should go through the abstract setters rather than assigning it directly.
     */
    @Bindable
    public ProfileSettingsViewModel mViewModel;
    @Bindable
    public String mAppTheme;

    public AppBarProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarProfileSettingsV3Binding appBarV3, AppBarProfileSettingsV4Binding appBarV4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarV3 = appBarV3;
        this.appBarV4 = appBarV4;
    }

    /**
     * These are the bindings of the two included variant layouts, fixed at construction. The
     * implementing class forwards invalidation, the lifecycle owner and the view model to both of
     * them.
     */
    @NonNull
    public final AppBarProfileSettingsV3Binding appBarV3;
    @NonNull
    public final AppBarProfileSettingsV4Binding appBarV4;

    @Nullable
    public ProfileSettingsViewModel getViewModel() {
        return mViewModel;
    }
    @Nullable
    public String getAppTheme() {
        return mAppTheme;
    }

    public abstract void setViewModel(@Nullable ProfileSettingsViewModel mViewModel);
    public abstract void setAppTheme(@Nullable String mAppTheme);
    @NonNull
    public static AppBarProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarProfileSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppBarProfileSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppBarProfileSettingsBinding>inflateInternal(inflater, com.motorola.motoaudio.R.layout.app_bar_profile_settings, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AppBarProfileSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppBarProfileSettingsBinding>inflateInternal(inflater, com.motorola.motoaudio.R.layout.app_bar_profile_settings, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static AppBarProfileSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppBarProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The component overload passes the layout id so ViewDataBinding can produce the binding
        // for this particular layout.
        return (AppBarProfileSettingsBinding)bind(component, view, com.motorola.motoaudio.R.layout.app_bar_profile_settings);
    }
}
