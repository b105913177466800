package com.motorola.motoaudio.ui.custom;

import a2.b_2;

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

import h3.a_2;

import org.jetbrains.annotations.NotNull;

import s2.a0_2;

/**
 * Reads the MotoSwitch styleable rather than one named after this class, so the lint check for
 * that mismatch is suppressed.
 */
@SuppressLint({"CustomViewStyleable"})
public final class MotoSwitchV4 extends FrameLayout implements a_2 {
    private final b_2 analyticsManager$delegate;
    private final MotoSwitchV4Binding databinding;
    private String analyticsTag;
    private boolean userTriggered;
    private ValueChangedListener changedListener;

    public interface ValueChangedListener  {
        void onValueChanged();
    }

    public MotoSwitchV4(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);

        a0_2.x(context, "context");
        a0_2.x(attrs, "attrs");

        // userTriggered starts true so the first toggle counts as the user's.
        this.analyticsManager$delegate = a0_2.i0(new MotoSwitchV4$special$$inlined$inject$default$1(this, null, null));
        this.userTriggered = true;

        // 获取xml自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MotoSwitch);
        a0_2.w(ta, "context.obtainStyledAttr…, R.styleable.MotoSwitch)");
        // Index 0 of the shared MotoSwitch styleable is the analytics tag. If it is absent the tag
        // is null and no analytics are ever sent.
        analyticsTag = ta.getString(0);
        // The TypedArray must be recycled after reading, and must not be used afterwards.
        ta.recycle();

        // databinding
        MotoSwitchV4Binding binding = MotoSwitchV4Binding.inflate(LayoutInflater.from(context), this, true);
        a0_2.w(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.databinding = binding;
    }

    private final AnalyticsManager getAnalyticsManager() {
        return (AnalyticsManager) this.analyticsManager$delegate.getValue();
    }

    private final void sendAnalytics(boolean on) {
        String tag = analyticsTag;
        // The manager is fetched only when a tag exists, so untagged switches never resolve it.
        if (null != tag) {
            getAnalyticsManager().statusChanged(tag, on);
        }
    }

    // Analytics are only sent for changes the user made, not for setChecked calls
    private final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // setValuesChangedListener stores the listener before registering this callback, so it is
        // set whenever the callback runs.
        ValueChangedListener listener = changedListener;
        if (listener == null) {
            a0_2.K0("changedListener");
            throw null;
        }
        listener.onValueChanged();
        if (this.userTriggered) {
            sendAnalytics(isChecked);
        } else {
            // A setChecked-driven change is consumed here and the flag is re-armed, so the next
            // user toggle sends analytics again.
            this.userTriggered = true;
        }
    }

    @NotNull
    @Override
    public g3.b_2 getKoin() {
        return a_2.a_3.a();
    }

    public final void setValuesChangedListener(@NotNull ValueChangedListener listener) {
        a0_2.x(listener, "listener");
        // Reset here so an older flag left by setChecked does not suppress the first user toggle.
        this.userTriggered = true;
        changedListener = listener;
        databinding.switchButtonV4.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    public final boolean getChecked() {
        return databinding.switchButtonV4.isChecked();
    }

    public final void setChecked(boolean checked) {
        // Only clear the flag if the state will change. Setting the same value fires no callback,
        // so the flag would stay false and swallow the next user toggle's analytics.
        if (databinding.switchButtonV4.isChecked() != checked) {
            this.userTriggered = false;
        }
        databinding.switchButtonV4.setChecked(checked);
    }

    public void setEnabled(boolean enabled) {
        // The inner button is disabled as well, because disabling the frame alone does not stop
        // the switch taking touches.
        databinding.switchButtonV4.setEnabled(enabled);
        super.setEnabled(enabled);
    }
}
