/*
 * Declares the binding for the moto_switch_v4 layout and exposes its SwitchCompat as
 * switchButtonV4. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.moto_switch_v4. The one- and three-argument overloads supply the default
 * DataBindingComponent, while the deprecated ones take it as obj.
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

public abstract class MotoSwitchV4Binding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat switchButtonV4;

    /**
     * i is the number of observable local fields, passed through unchanged to ViewDataBinding.
     */
    public MotoSwitchV4Binding(Object obj, View view, int i, SwitchCompat switchCompat) {
        super(obj, view, i);
        this.switchButtonV4 = switchCompat;
    }

    @NonNull
    public static MotoSwitchV4Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the inflated view is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MotoSwitchV4Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MotoSwitchV4Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (MotoSwitchV4Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.moto_switch_v4, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static MotoSwitchV4Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (MotoSwitchV4Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.moto_switch_v4, null, false, obj);
    }

    public static MotoSwitchV4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MotoSwitchV4Binding bind(@NonNull View view, @Nullable Object obj) {
        // The view must come from R.layout.moto_switch_v4 for the cast to MotoSwitchV4Binding to
        // hold.
        return (MotoSwitchV4Binding) ViewDataBinding.bind(obj, view, R.layout.moto_switch_v4);
    }
}
