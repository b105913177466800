/*
 * Holds the five views and the bindable ProfileSettingsViewModel for the
 * tooltip_layout_boost_dialog layout and offers static inflate and bind entry points;
 * setProfileViewModel is left to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind ends in ViewDataBinding.bind, with
 * the result cast to this type.
 */
package com.motorola.motoaudio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

public abstract class TooltipLayoutBoostDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout boostDialogTooltipLayout;
    @NonNull
    public final android.widget.ImageView tooltipArrowUp;
    @NonNull
    public final android.widget.TextView tooltipBoostDialogGotIt;
    @NonNull
    public final android.widget.TextView tooltipProgress;
    @NonNull
    public final android.widget.TextView tooltipTextView;
    // variables
    @Bindable
    public com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel mProfileViewModel;

    /**
     * _localFieldCount is the number of observation slots the subclass uses; the views arrive
     * already located and are stored as given.
     */
    public TooltipLayoutBoostDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout boostDialogTooltipLayout
        , android.widget.ImageView tooltipArrowUp
        , android.widget.TextView tooltipBoostDialogGotIt
        , android.widget.TextView tooltipProgress
        , android.widget.TextView tooltipTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boostDialogTooltipLayout = boostDialogTooltipLayout;
        this.tooltipArrowUp = tooltipArrowUp;
        this.tooltipBoostDialogGotIt = tooltipBoostDialogGotIt;
        this.tooltipProgress = tooltipProgress;
        this.tooltipTextView = tooltipTextView;
    }
    /**
     * Subclasses store the model and schedule a rebind; getProfileViewModel only returns the last
     * value stored in mProfileViewModel.
     */
    public abstract void setProfileViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel);
    @Nullable
    public com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel getProfileViewModel() {
        return mProfileViewModel;
    }
    @NonNull
    public static TooltipLayoutBoostDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TooltipLayoutBoostDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root is not attached and its layout
        // params are not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TooltipLayoutBoostDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TooltipLayoutBoostDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tooltip_layout_boost_dialog, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TooltipLayoutBoostDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return (TooltipLayoutBoostDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tooltip_layout_boost_dialog, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of an inflated tooltip_layout_boost_dialog layout.
     */
    public static TooltipLayoutBoostDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TooltipLayoutBoostDialogBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (TooltipLayoutBoostDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.tooltip_layout_boost_dialog);
    }
}
