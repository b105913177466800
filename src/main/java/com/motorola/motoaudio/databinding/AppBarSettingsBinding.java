/*
 * Base type for a settings app bar binding: it holds the toolbar, its title view and an optional
 * outer layout, plus a bindable app theme string. Concrete subclasses supply setAppTheme and apply
 * the theme when their bindings run. The static inflate and bind methods look up the settings app
 * bar layout and let the data binding library pick the concrete binding for the inflated or given
 * view.
 */
package com.motorola.motoaudio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

public abstract class AppBarSettingsBinding extends ViewDataBinding {
    // variables
    @Bindable
    public String mAppTheme;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    /**
     * May be null: the layout variant bound by AppBarSettingsBindingLandImpl passes null for this
     * view.
     */
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout appBarLayout;
    public AppBarSettingsBinding(@Nullable Object _bindingComponent, @NonNull android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout appBarLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitle
        ) {
        // localFieldCount is the number of observable slots the subclass will use; both subclasses
        // here pass 0.
        super(_bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

        /**
         * Subclasses store the value in mAppTheme, mark it dirty and request a rebind.
         */
        public abstract void setAppTheme(@Nullable String AppTheme);

        @Nullable
    public String getAppTheme() {
        return mAppTheme;
    }

    @NonNull
    public static AppBarSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the settings app bar layout; attachToRoot decides whether the result is added
        // to root.
        return androidx.databinding.ViewDataBinding.<AppBarSettingsBinding>inflateInternal(inflater, R.layout.app_bar_settings, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static AppBarSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return androidx.databinding.ViewDataBinding.<AppBarSettingsBinding>inflateInternal(inflater, R.layout.app_bar_settings, null, false, component);
    }
    public static AppBarSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppBarSettingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the settings app bar layout.
        return (AppBarSettingsBinding)bind(component, view, R.layout.app_bar_settings);
    }
}
