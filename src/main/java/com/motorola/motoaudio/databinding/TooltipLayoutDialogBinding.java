/*
 * Declares the four views of the dialog tooltip layout and its ProfileSettingsViewModel variable,
 * together with factory methods. The inflate overloads inflate R.layout.tooltip_layout_dialog, and
 * the bind overloads wrap a view already inflated from that layout. Overloads without a component
 * use DataBindingUtil's default one. Results are cast to this type, and setProfileViewModel is
 * left to the concrete subclass.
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
import com.motorola.motoaudio.ui.profileSettings.ProfileSettingsViewModel;

public abstract class TooltipLayoutDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout dialogTooltipLayout;

    @NonNull
    public final ImageView tooltipArrowDown;

    @NonNull
    public final TextView tooltipDialogGotIt;

    @NonNull
    public final TextView tooltipTextView;

    /**
     * Set only by the subclass's setProfileViewModel; getProfileViewModel returns null until that
     * happens.
     */
    @Bindable
    public ProfileSettingsViewModel mProfileViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the views are passed
     * in already mapped.
     */
    public TooltipLayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout dialogTooltipLayout, ImageView tooltipArrowDown, TextView tooltipDialogGotIt, TextView tooltipTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTooltipLayout = dialogTooltipLayout;
        this.tooltipArrowDown = tooltipArrowDown;
        this.tooltipDialogGotIt = tooltipDialogGotIt;
        this.tooltipTextView = tooltipTextView;
    }

    public abstract void setProfileViewModel(@Nullable ProfileSettingsViewModel profileViewModel);

    @Nullable
    public ProfileSettingsViewModel getProfileViewModel() {
        return mProfileViewModel;
    }

    @NonNull
    public static TooltipLayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TooltipLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TooltipLayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
       // Passing a component overrides the default one; the non-deprecated overloads all delegate
       // to these two.
       return (TooltipLayoutDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tooltip_layout_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TooltipLayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TooltipLayoutDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tooltip_layout_dialog,
                null, false, component);
    }

    /**
     * The cast in the overload below assumes the view was inflated from tooltip_layout_dialog.
     */
    public static TooltipLayoutDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TooltipLayoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (TooltipLayoutDialogBinding)bind(component, view, R.layout.tooltip_layout_dialog);
    }
}
