/*
 * Behaves like MotoSwitch, built on the switchButtonV4 view of MotoSwitchV4Binding. Each checked
 * change goes to one listener, and only changes the user made send the state to AnalyticsManager
 * under the tag from XML. setChecked clears userTriggered before a real change, and
 * onCheckedChanged then skips analytics and restores it. The switch listener is installed by
 * setValuesChangedListener, so no change is reported before that call.
 */
package com.motorola.motoaudio.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.common.AnalyticsManager;
import com.motorola.motoaudio.databinding.MotoSwitchV4Binding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Attributes are read from the MotoSwitch styleable, not one named after this class, which is what
 * this lint check flags.
 */
@SuppressLint({"CustomViewStyleable"})
public final class MotoSwitchV4 extends FrameLayout implements KoinComponent {
    // Resolved on the first analytics send, not at construction.
    private final Lazy analyticsManager$delegate;
    private final MotoSwitchV4Binding databinding;
    // Null when the XML attribute is missing, which turns analytics off for this switch.
    private String analyticsTag;
    private boolean userTriggered;
    private ValueChangedListener changedListener;

    public interface ValueChangedListener  {
        void onValueChanged();
    }

    public MotoSwitchV4(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        this.analyticsManager$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MotoSwitchV4$special$$inlined$inject$default$1(this, null, null));
        this.userTriggered = true;

        // 获取xml自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MotoSwitch);
        Intrinsics.checkNotNullExpressionValue(ta, "context.obtainStyledAttr…, R.styleable.MotoSwitch)");
        // Index 0 is the first attribute of the shared MotoSwitch styleable.
        analyticsTag = ta.getString(0);
        ta.recycle();

        // databinding
        MotoSwitchV4Binding binding = MotoSwitchV4Binding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.databinding = binding;
    }

    private final AnalyticsManager getAnalyticsManager() {
        return (AnalyticsManager) this.analyticsManager$delegate.getValue();
    }

    private final void sendAnalytics(boolean on) {
        String tag = analyticsTag;
        if (null != tag) {
            getAnalyticsManager().statusChanged(tag, on);
        }
    }

    // Analytics are only sent for changes the user made, not for setChecked calls
    private final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ValueChangedListener listener = changedListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changedListener");
            throw null;
        }
        listener.onValueChanged();
        // Example: setChecked(false) on an on switch clears the flag, and the callback arrives
        // with false. The listener runs, analytics is skipped, and the flag is reset so the next
        // user tap is tracked.
        if (this.userTriggered) {
            sendAnalytics(isChecked);
        } else {
            this.userTriggered = true;
        }
    }

    @NotNull
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void setValuesChangedListener(@NotNull ValueChangedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Clears a false flag left by a setChecked made before the listener existed, which would
        // otherwise hide the first user change from analytics.
        this.userTriggered = true;
        changedListener = listener;
        databinding.switchButtonV4.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    public final boolean getChecked() {
        return databinding.switchButtonV4.isChecked();
    }

    public final void setChecked(boolean checked) {
        // Cleared only for a real change, since CompoundButton calls its listener only when the
        // state differs; otherwise the stale false would swallow the next user change.
        if (databinding.switchButtonV4.isChecked() != checked) {
            this.userTriggered = false;
        }
        databinding.switchButtonV4.setChecked(checked);
    }

    public void setEnabled(boolean enabled) {
        // The inner switch is disabled too, so it stops taking taps along with the frame.
        databinding.switchButtonV4.setEnabled(enabled);
        super.setEnabled(enabled);
    }
}
