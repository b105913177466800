/*
 * Declares the four views of the device-type tooltip layout and its DeviceSettingsViewModel
 * variable, and offers the ways to obtain a binding. The inflate overloads inflate
 * R.layout.tooltip_layout_bt_device_type, and the bind overloads wrap a view already inflated from
 * that layout. Overloads without a component pass DataBindingUtil's default one. Each result is
 * cast to this type, so callers receive the concrete subclass that implements setViewModel.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.settings.DeviceSettingsViewModel;

public abstract class TooltipLayoutBtDeviceTypeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView tooltipArrowUp;

    @NonNull
    public final TextView tooltipBtDeviceTypeGotIt;

    @NonNull
    public final ConstraintLayout tooltipBtDeviceTypeLayout;

    @NonNull
    public final TextView tooltipTextView;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns it and gives null before
     * any view model is set.
     */
    @Bindable
    public DeviceSettingsViewModel mViewModel;

    /**
     * _localFieldCount is how many observed fields the subclass tracks (its Impl passes 1); the
     * views arrive already mapped from the layout.
     */
    public TooltipLayoutBtDeviceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView tooltipArrowUp, TextView tooltipBtDeviceTypeGotIt, ConstraintLayout tooltipBtDeviceTypeLayout, TextView tooltipTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tooltipArrowUp = tooltipArrowUp;
        this.tooltipBtDeviceTypeGotIt = tooltipBtDeviceTypeGotIt;
        this.tooltipBtDeviceTypeLayout = tooltipBtDeviceTypeLayout;
        this.tooltipTextView = tooltipTextView;
    }

    public abstract void setViewModel(@Nullable DeviceSettingsViewModel viewModel);

    @Nullable
    public DeviceSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TooltipLayoutBtDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TooltipLayoutBtDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TooltipLayoutBtDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
       // Passing a component overrides the default one; the non-deprecated overloads all delegate
       // to these two.
       return (TooltipLayoutBtDeviceTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tooltip_layout_bt_device_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TooltipLayoutBtDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TooltipLayoutBtDeviceTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tooltip_layout_bt_device_type,
                null, false, component);
    }

    /**
     * The cast in the overload below assumes the view was inflated from
     * tooltip_layout_bt_device_type.
     */
    public static TooltipLayoutBtDeviceTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TooltipLayoutBtDeviceTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (TooltipLayoutBtDeviceTypeBinding)bind(component, view, R.layout.tooltip_layout_bt_device_type);
    }
}
