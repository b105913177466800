/*
 * Declares the binding for the moto_switch layout and exposes its SwitchCompat as switchButton.
 * Every static inflate and bind overload ends in ViewDataBinding with R.layout.moto_switch. The
 * one- and three-argument overloads supply the default DataBindingComponent, while the deprecated
 * ones take the component as obj.
 */
package com.motorola.motoaudio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.motorola.motoaudio.R;

public abstract class MotoSwitchBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat switchButton;

    /**
     * i is the number of observable local fields, passed through unchanged to ViewDataBinding.
     */
    public MotoSwitchBinding(Object obj, View view, int i, SwitchCompat switchCompat) {
        super(obj, view, i);
        this.switchButton = switchCompat;
    }

    @NonNull
    public static MotoSwitchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the inflated view is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MotoSwitchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MotoSwitchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (MotoSwitchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.moto_switch, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static MotoSwitchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (MotoSwitchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.moto_switch, null, false, obj);
    }

    public static MotoSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MotoSwitchBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view that was already inflated; it must come from R.layout.moto_switch for the
        // cast to hold.
        return (MotoSwitchBinding) ViewDataBinding.bind(obj, view, R.layout.moto_switch);
    }
}
