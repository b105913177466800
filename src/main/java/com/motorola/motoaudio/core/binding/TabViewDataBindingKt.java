/*
 * Two-way binding of a TabView's selected value as a string, plus a pass-through for a tab click
 * listener. When the tab position changes, the binding is notified and reads the new value back
 * through getSelection.
 */
package com.motorola.motoaudio.core.binding;

import android.util.Log;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.motorola.motoaudio.ui.custom.TabView;
import com.motorola.motoaudio.utils.Logger;

public final class TabViewDataBindingKt {
    @InverseBindingAdapter(attribute = "selection")
    public static final String getSelection(TabView tabView) {
        return tabView.getSelectedValue();
    }

    @BindingAdapter({"selection"})
    public static final void setSelection(TabView tabView, String selectedValue) {
        String tag = Logger.getTag();
        // The debug line is written only when the logger's level is 10 or lower.
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(tag, "setSelection selectedValue=" + selectedValue);
        }
        // A null value leaves the current selection as it is, and a value equal to the current one
        // is not applied again. This avoids needless updates when the binding re-applies its
        // value.
        if (selectedValue != null && !selectedValue.equals(tabView.getSelectedValue())) {
            tabView.setSelectedValue(selectedValue);
        }
    }

    @BindingAdapter({"selectionAttrChanged"})
    public static final void setListener(TabView tabView, InverseBindingListener valuesAttrChanged) {
        tabView.setValuesChangedListener(new TabView.PositionChangedListener() {
            @Override
            public void onPositionChanged() {
                valuesAttrChanged.onChange();
            }
        });
    }

    @BindingAdapter({"onTabItemClickListener"})
    public static final void onTabItemClickListener(TabView view, TabView.OnTabClickListener listener) {
        view.setOnTabClickListener(listener);
    }
}
