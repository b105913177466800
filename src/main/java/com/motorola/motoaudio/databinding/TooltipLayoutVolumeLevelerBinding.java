/*
 * Declares the public face of the volume-leveler tooltip binding: the five views it exposes, the
 * bindable profile view model and static factories. inflate inflates
 * R.layout.tooltip_layout_volume_leveler and bind attaches to an existing view. Both go through
 * ViewDataBinding helpers, which return the concrete subclass that implements setProfileViewModel.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.motorola.motoaudio.R;

public abstract class TooltipLayoutVolumeLevelerBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Called by the subclass with views already found by mapBindings; _localFieldCount is the
     * number of observables the subclass will track.
     */
    public TooltipLayoutVolumeLevelerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView lvDropdownImageView
        , android.widget.TextView tooltipProgress
        , android.widget.TextView tooltipTextView
        , android.widget.TextView tooltipVolumeLevelerGotIt
        , androidx.constraintlayout.widget.ConstraintLayout vlTooltipLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvDropdownImageView = lvDropdownImageView;
        this.tooltipProgress = tooltipProgress;
        this.tooltipTextView = tooltipTextView;
        this.tooltipVolumeLevelerGotIt = tooltipVolumeLevelerGotIt;
        this.vlTooltipLayout = vlTooltipLayout;
    }

    /**
     * Written by the subclass's setProfileViewModel; read by the getter and by click handling.
     */
    @Bindable
    public com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel mProfileViewModel;

    // views
    @NonNull
    public final android.widget.ImageView lvDropdownImageView;
    @NonNull
    public final android.widget.TextView tooltipProgress;
    @NonNull
    public final android.widget.TextView tooltipTextView;
    @NonNull
    public final android.widget.TextView tooltipVolumeLevelerGotIt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vlTooltipLayout;

    /**
     * Returns null until a view model has been set.
     */
    public @Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel getProfileViewModel() {
        return mProfileViewModel;
    }

    /**
     * Abstract so the subclass can register observers and mark bindings dirty along with storing
     * the field.
     */
    public abstract void setProfileViewModel(@Nullable com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel profileViewModel);
    @NonNull
    public static TooltipLayoutVolumeLevelerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default binding component, which may be null.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TooltipLayoutVolumeLevelerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TooltipLayoutVolumeLevelerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads end here or in the overload below.
        return androidx.databinding.ViewDataBinding.<TooltipLayoutVolumeLevelerBinding>inflateInternal(layoutInflater, R.layout.tooltip_layout_volume_leveler, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TooltipLayoutVolumeLevelerBinding inflate(@NonNull LayoutInflater layoutInflater,  @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a parent itself.
        return androidx.databinding.ViewDataBinding.<TooltipLayoutVolumeLevelerBinding>inflateInternal(layoutInflater, R.layout.tooltip_layout_volume_leveler, null, false, component);
    }

    public static TooltipLayoutVolumeLevelerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TooltipLayoutVolumeLevelerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind returns for this layout id.
        return (TooltipLayoutVolumeLevelerBinding)bind(component, view, com.motorola.motoaudio.R.layout.tooltip_layout_volume_leveler);
    }
}
