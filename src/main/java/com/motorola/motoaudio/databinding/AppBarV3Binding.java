/*
 * Base type for the v3 app bar binding: it holds the app bar, toolbar and title views together
 * with a bindable toolbar title string. Subclasses implement setToolbarTitle, and getToolbarTitle
 * returns the stored value. The static inflate and bind methods resolve the v3 app bar layout
 * through the data binding library, using the default component unless one is passed.
 */
package com.motorola.motoaudio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

public abstract class AppBarV3Binding extends ViewDataBinding {
    // variables
    @Bindable
    public String mToolbarTitle;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    public AppBarV3Binding(@Nullable Object _bindingComponent, @NonNull android.view.View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitle
        ) {
        // localFieldCount tells the base binding how many observable slots the subclass reserves.
        super(_bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

        /**
         * A subclass is expected to store the value in mToolbarTitle and schedule a rebind.
         */
        public abstract void setToolbarTitle(@Nullable String ToolbarTitle);

        @Nullable
    public String getToolbarTitle() {
        return mToolbarTitle;
    }

    @NonNull
    public static AppBarV3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarV3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarV3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout joins root.
        return androidx.databinding.ViewDataBinding.<AppBarV3Binding>inflateInternal(inflater, R.layout.app_bar_v3, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static AppBarV3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the result is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<AppBarV3Binding>inflateInternal(inflater, R.layout.app_bar_v3, null, false, component);
    }
    public static AppBarV3Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppBarV3Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the v3 app bar layout.
        return (AppBarV3Binding)bind(component, view, R.layout.app_bar_v3);
    }
}
