/*
 * Declares the five views and the model variable of the tooltip_layout_revive layout, along with
 * static factories that create a binding for it. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.tooltip_layout_revive and casts the
 * result. The concrete object returned is the subclass that implements setProfileViewModel.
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

import com.motorola.motoaudio.R;

public abstract class TooltipLayoutReviveBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reviveTooltipLayout;
    @NonNull
    public final android.widget.ImageView tooltipArrowDown;
    @NonNull
    public final android.widget.TextView tooltipProgress;
    @NonNull
    public final android.widget.TextView tooltipReviveGotIt;
    @NonNull
    public final android.widget.TextView tooltipTextView;
    /**
     * This field is written by the subclass's setProfileViewModel and read by getProfileViewModel;
     * it stays null until a model is set.
     */
    @Bindable
    public com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel mProfileViewModel;

    /**
     * _localFieldCount is the number of sources the subclass observes; the five views arrive
     * already found in the inflated layout.
     */
    public TooltipLayoutReviveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout reviveTooltipLayout,
        android.widget.ImageView tooltipArrowDown, android.widget.TextView tooltipProgress,
        android.widget.TextView tooltipReviveGotIt, android.widget.TextView tooltipTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviveTooltipLayout = reviveTooltipLayout;
        this.tooltipArrowDown = tooltipArrowDown;
        this.tooltipProgress = tooltipProgress;
        this.tooltipReviveGotIt = tooltipReviveGotIt;
        this.tooltipTextView = tooltipTextView;
    }

    /**
     * An implementation must store the model in mProfileViewModel and schedule a rebind so the
     * views follow it.
     */
    public abstract void setProfileViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel);

    @Nullable
    public com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel getProfileViewModel() {
        return mProfileViewModel;
    }

    @NonNull
    public static TooltipLayoutReviveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component from DataBindingUtil; with attachToRoot
        // false, root only supplies layout parameters and the new view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TooltipLayoutReviveBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TooltipLayoutReviveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here or in the two-argument form below, and each passes this
        // layout id so the matching binding type is created.
        return (TooltipLayoutReviveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tooltip_layout_revive, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TooltipLayoutReviveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This passes no parent and attachToRoot false, so the inflated view is returned without
        // being attached anywhere.
        return (TooltipLayoutReviveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tooltip_layout_revive, null, false, bindingComponent);
    }

    /**
     * The view is expected to be the root of a tooltip_layout_revive layout, and the default
     * binding component is used.
     */
    public static TooltipLayoutReviveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TooltipLayoutReviveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The inherited bind looks up the binding by the layout id, and the result is cast to this
        // type.
        return (TooltipLayoutReviveBinding)bind(bindingComponent, view, R.layout.tooltip_layout_revive);
    }
}
