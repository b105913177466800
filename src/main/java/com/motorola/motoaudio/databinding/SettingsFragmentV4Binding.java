/*
 * Defines the abstract binding type for the settings_fragment_v4 layout: the linear root, the
 * frame container, the enabled content binding and the disabled content binding. It also holds the
 * bindable SettingsFragmentV4 and DeviceSettingsViewModel. Subclasses supply the setters, while
 * the getters only return the stored fields. Every inflate and bind overload funnels into
 * ViewDataBinding with the settings_fragment_v4 layout id, and overloads without a component use
 * DataBindingUtil's default component.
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
import com.motorola.motoaudio.ui.settings.SettingsFragmentV4;

public abstract class SettingsFragmentV4Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final FrameLayout mainScreenContainer;

    /**
     * Nested binding for the normal settings content; the disabled binding below holds the
     * alternative content shown when the feature is off.
     */
    @NonNull
    public final SettingsFragmentContentBinding mainScreenContent;

    @NonNull
    public final MainScreenMotoaudioDisabledBinding mainScreenContentDisabled;

    @Bindable
    public SettingsFragmentV4 mFragment;

    @Bindable
    public DeviceSettingsViewModel mViewModel;

    /**
     * The views and nested bindings are supplied by the subclass constructor after it maps the
     * layout; _localFieldCount sizes the observed field slots.
     */
    public SettingsFragmentV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout mainLayout, FrameLayout mainScreenContainer,
        SettingsFragmentContentBinding mainScreenContent,
        MainScreenMotoaudioDisabledBinding mainScreenContentDisabled) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.mainScreenContainer = mainScreenContainer;
        this.mainScreenContent = mainScreenContent;
        this.mainScreenContentDisabled = mainScreenContentDisabled;
    }

    /**
     * Implementations store the fragment in mFragment and request a rebind.
     */
    public abstract void setFragment(@Nullable SettingsFragmentV4 fragment);

    @Nullable
    public SettingsFragmentV4 getFragment() {
        // Returns the last value given to setFragment, or null before any call.
        return mFragment;
    }

    public abstract void setViewModel(@Nullable DeviceSettingsViewModel viewModel);

    @Nullable
    public DeviceSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsFragmentV4Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component; the overload it calls passes a null root and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsFragmentV4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsFragmentV4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates settings_fragment_v4 and returns its binding cast to this type.
        return ViewDataBinding.<SettingsFragmentV4Binding>inflateInternal(inflater, R.layout.settings_fragment_v4, root, attachToRoot, component);
    }

    public static SettingsFragmentV4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsFragmentV4Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, again checked against the settings_fragment_v4 layout
        // id.
        return (SettingsFragmentV4Binding)bind(component, view, R.layout.settings_fragment_v4);
    }

    @Deprecated
    @NonNull
    public static SettingsFragmentV4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so layout params from a container are not applied and the view is not
        // attached.
        return ViewDataBinding.<SettingsFragmentV4Binding>inflateInternal(inflater, R.layout.settings_fragment_v4, null, false, component);
    }
}
