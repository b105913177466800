/*
 * Handles a test broadcast that turns the audio effects on or off. When the intent's action
 * matches the test action and the intent carries extras, the boolean extra is read and passed to
 * the repository's enabled setter. The repository comes from Koin through the inject lambda on
 * first use and is then kept for the receiver's life.
 */
package com.motorola.motoaudio.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.utils.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class TestCommandsReceiver extends BroadcastReceiver implements KoinComponent {
    private static final String ACTION = "com.motorola.motoaudio.test.ACTION_UPDATE_STATE";
    private static final String EXTRA = "EXTRA_STATE";
    public static final Companion Companion = new Companion(null);

    /**
     * Created once per receiver instance. The Koin lookup runs only when getAudioRepository is
     * first called, so an intent with a different action never touches Koin.
     */
    private final Lazy audioRepositoryDelegate = LazyKt.lazy(new TestCommandsReceiver$special$$inlined$inject$default$1(this, null, null));

    private final AudioRepository getAudioRepository() {
        return (AudioRepository) this.audioRepositoryDelegate.getValue();
    }

    private final void setStatus(boolean enabled) {
        getAudioRepository().setMotoAudioEnabled(enabled);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Boolean bool;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), ACTION)) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // getBoolean returns false when the key is absent, so an intent that has extras
                // but no EXTRA_STATE turns the effects off. Only an intent with no extras at all
                // is ignored.
                bool = Boolean.valueOf(extras.getBoolean(EXTRA));
            } else {
                bool = null;
            }
            if (bool != null) {
                boolean booleanValue = bool.booleanValue();
                Log.i(Logger.getTag(), "onReceive: changing audio effects to " + booleanValue);
                setStatus(booleanValue);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
