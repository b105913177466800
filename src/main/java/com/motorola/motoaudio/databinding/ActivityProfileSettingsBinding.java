/*
 * Declares the typed binding for the activity_profile_settings layout: it exposes an included
 * AppBarProfileSettingsBinding and the root ConstraintLayout, and holds one bindable
 * ProfileSettingsViewModel whose setter is left abstract for the implementing class. Static
 * inflate and bind methods pass R.layout.activity_profile_settings to ViewDataBinding, and the
 * shorter overloads supply DataBindingUtil's default component before delegating to the longer
 * ones.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;

public abstract class ActivityProfileSettingsBinding extends ViewDataBinding {

    /**
     * Binding of the included app bar layout, handed in by the implementing class and never
     * reassigned.
     */
    @NonNull
    public final AppBarProfileSettingsBinding appBar;

    /**
     * Root view of the layout, fixed for the binding's lifetime.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    /**
     * Null until setViewModel runs, and getViewModel returns it unchanged.
     */
    @Bindable
    public ProfileSettingsViewModel mViewModel;

    /**
     * _localFieldCount sizes the table of observables the implementing class watches.
     */
    public ActivityProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppBarProfileSettingsBinding appBar,
                                          ConstraintLayout mainLayout
                                          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.mainLayout = mainLayout;
    }

    /**
     * Abstract so the implementing class can store the value and also schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ProfileSettingsViewModel viewModel);

    @Nullable
    public ProfileSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // inflateInternal inflates the profile settings layout and returns the binding created for
        // it, typed as this class.
        return ViewDataBinding.<ActivityProfileSettingsBinding>inflateInternal(inflater,
                R.layout.activity_profile_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileSettingsBinding>inflateInternal(inflater,
                R.layout.activity_profile_settings, null, false, component);
    }

    /**
     * Binds an already-inflated view of this layout instead of inflating a new one.
     */
    public static ActivityProfileSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding looked up for activity_profile_settings is of this
        // type.
        return (ActivityProfileSettingsBinding)bind(component, view, R.layout.activity_profile_settings);
    }
}
