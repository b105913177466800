/*
 * Declares the binding for the settings screen layout. It holds a root LinearLayout, a FrameLayout
 * container, and two included layout bindings for the normal and the disabled main content, plus
 * @Bindable fragment and view model variables. SettingsFragmentBindingImpl supplies the views
 * through this constructor and implements the two setters. The static inflate and bind methods
 * route through ViewDataBinding so that subclass is built for R.layout.settings_fragment.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel;
import com.motorola.motoaudio.ui.settings.SettingsFragment;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final FrameLayout mainScreenContainer;
    /**
     * Included layout binding; SettingsFragmentBindingImpl hands it the same view model as
     * mainScreenContentDisabled whenever the view model changes.
     */
    @NonNull
    public final SettingsFragmentContentBinding mainScreenContent;
    @NonNull
    public final MainScreenMotoaudioDisabledBinding mainScreenContentDisabled;
    /**
     * Stored as is by setFragment in SettingsFragmentBindingImpl, which sets no flag, so setting
     * it does not cause a rebind.
     */
    @Bindable
    public SettingsFragment mFragment;
    /**
     * Writing this field directly skips setViewModel, so the dirty flag, the property notification
     * and the rebind in SettingsFragmentBindingImpl do not happen.
     */
    @Bindable
    public DeviceSettingsViewModel mViewModel;

    /**
     * Arguments come from the mapBindings array: indexes 0 and 1 for the two views, 4 for
     * mainScreenContent and 3 for mainScreenContentDisabled.
     */
    public SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout mainLayout, FrameLayout mainScreenContainer,
        SettingsFragmentContentBinding mainScreenContent,
        MainScreenMotoaudioDisabledBinding mainScreenContentDisabled) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.mainScreenContainer = mainScreenContainer;
        this.mainScreenContent = mainScreenContent;
        this.mainScreenContentDisabled = mainScreenContentDisabled;
    }

    public abstract void setFragment(@Nullable SettingsFragment fragment);

    @Nullable
    public SettingsFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable DeviceSettingsViewModel viewModel);

    @Nullable
    public DeviceSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root is a detached view.
        return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
    }

    public static SettingsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
    }
}
