/*
 * Data-binding adapters that give an EditText a two-way integer "threshold" attribute.
 * setThresholdValue writes the bound int as text. setThresholdChangedListener tells the binding to
 * pull a new value only when the user presses the Done action. getThresholdValue then parses the
 * text back, falling back to -45 when the text is not an integer.
 */
package com.motorola.motoaudio.debug;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextBindingKt {
    @InverseBindingAdapter(attribute = "threshold")
    public static final int getThresholdValue(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        try {
            // Example: "12" gives 12 and "-60" gives -60, while "", "abc" or a number beyond int
            // range throw NumberFormatException and yield -45.
            return Integer.parseInt(editText.getText().toString());
        } catch (NumberFormatException unused) {
            return -45;
        }
    }

    @BindingAdapter(requireAll = false, value = {"thresholdAttrChanged"})
    public static final void setThresholdChangedListener(final EditText editText, final InverseBindingListener attrChange) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(attrChange, "attrChange");
        // Replaces any editor-action listener already set on this EditText.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override // android.widget.TextView.OnEditorActionListener
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 6 is EditorInfo.IME_ACTION_DONE. Typing alone never pushes a value back, and
                // other actions return false so the editor keeps its default handling.
                if (actionId == 6) {
                    attrChange.onChange();
                    return true;
                }
                return false;
            }
        });
    }

    @BindingAdapter(requireAll = false, value = {"threshold"})
    public static final void setThresholdValue(EditText editText, int value) {
        Intrinsics.checkNotNullParameter(editText, "view");
        editText.setText(String.valueOf(value));
    }
}
