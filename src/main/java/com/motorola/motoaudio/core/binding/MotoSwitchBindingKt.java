/*
 * Two-way binding for the checked state of MotoSwitch and MotoSwitchV4. Each type gets the same
 * three adapters: a getter the binding reads, a setter that writes only on change, and a hook that
 * turns the switch's change callback into a binding notification. After that notification, the
 * binding calls the matching getChecked and stores the result in the model. Data binding picks the
 * overload from the view's declared type.
 */
package com.motorola.motoaudio.core.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.motorola.motoaudio.ui.custom.MotoSwitch;
import com.motorola.motoaudio.ui.custom.MotoSwitchV4;

public final class MotoSwitchBindingKt {
    @InverseBindingAdapter(attribute = "checked")
    public static final boolean getChecked(MotoSwitch motoSwitch) {
        return motoSwitch.getChecked();
    }

    @BindingAdapter({"checked"})
    public static final void setChecked(MotoSwitch motoSwitch, boolean checked) {
        // Writing only on a real change avoids a redundant setChecked when the binding re-applies
        // a value the switch already holds.
        if (motoSwitch.getChecked() != checked) {
            motoSwitch.setChecked(checked);
        }
    }

    @BindingAdapter({"checkedAttrChanged"})
    public static final void setListeners(MotoSwitch motoSwitch, InverseBindingListener attrChange) {
        motoSwitch.setValuesChangedListener(new MotoSwitch.ValueChangedListener() {
            @Override
            public void onValueChanged() {
                attrChange.onChange();
            }
        });
    }

    @InverseBindingAdapter(attribute = "checked")
    public static final boolean getChecked(MotoSwitchV4 motoSwitch) {
        return motoSwitch.getChecked();
    }

    @BindingAdapter({"checked"})
    public static final void setChecked(MotoSwitchV4 motoSwitch, boolean checked) {
        if (motoSwitch.getChecked() != checked) {
            motoSwitch.setChecked(checked);
        }
    }

    @BindingAdapter({"checkedAttrChanged"})
    public static final void setListeners(MotoSwitchV4 motoSwitch, InverseBindingListener attrChange) {
        // Each change the switch reports calls onChange, so the V4 switch feeds the model exactly
        // as the older switch does above.
        motoSwitch.setValuesChangedListener(new MotoSwitchV4.ValueChangedListener() {
            @Override
            public void onValueChanged() {
                attrChange.onChange();
            }
        });
    }
}
