/*
 * Listens for user background and foreground broadcasts and records the main user's state in
 * preferences, re-checking audio output when the USER_BACKGROUND action arrives. A single
 * process-wide instance is reached through Companion.getInstance. Callers register it with an
 * application context and later unregister it with the same context, and mRegistered turns
 * repeated calls into no-ops. Koin supplies the preference provider lazily on first use, and
 * supplies the audio output listener afresh on each USER_BACKGROUND broadcast.
 */
package com.motorola.motoaudio.data.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.device.AudioOutputDeviceListener;
import com.motorola.motoaudio.utils.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class UserSwitchReceiver extends BroadcastReceiver implements KoinComponent {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * True between a register and the next unregister. It prevents a double registration and
     * prevents unregistering a receiver that is not registered, which the platform rejects with an
     * exception.
     */
    private boolean mRegistered;

    /**
     * Resolved once, on the first broadcast that writes a preference; the synchronized mode makes
     * concurrent first reads share one instance.
     */
    private final Lazy<? extends PreferenceProvider> preferencesProviderDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
        new PreferenceProviderInjector(this, (Qualifier) null, (Function0) null));

    private final PreferenceProvider getPreferencesProvider() {
        return (PreferenceProvider) this.preferencesProviderDelegate.getValue();
    }

    /**
     * Unwraps a lazy delegate; the caller builds a new delegate each time, so the listener is
     * looked up from Koin on every call.
     */
    private static final AudioOutputDeviceListener getAudioOutputDeviceListener(Lazy<? extends AudioOutputDeviceListener> delegate) {
        return (AudioOutputDeviceListener) delegate.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null intent is ignored.
        if (intent != null) {
            boolean isUserSentBackground = Intrinsics.areEqual("com.priteza.maxxservice.action.USER_FOREGROUND", intent.getAction());
            boolean isUserSentForeground = Intrinsics.areEqual("com.priteza.maxxservice.action.USER_BACKGROUND", intent.getAction());
            // A missing user-handle extra yields -1, which the check below rejects like any other
            // non-zero user.
            int user = intent.getIntExtra("android.intent.extra.user_handle", -1);
            Log.i(Logger.getTag(), "UserSwitchReceiver. user=" + user + ", isUserSentBackground=" + isUserSentBackground + ", isUserSentForeground=" + isUserSentForeground);
            // Only switches concerning the main user are handled
            if (user != 0) {
                return;
            }
            // Reached for the USER_BACKGROUND action. It clears the in-background preference,
            // marks a return to the main user, then asks the listener to verify the current audio
            // output.
            if (isUserSentForeground) {
                getPreferencesProvider().getIsUserInBackground().put(false);
                getPreferencesProvider().getIsReturningToMainUser().put(true);
                getAudioOutputDeviceListener(LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AudioOutputDeviceListenerInjector(this, (Qualifier) null, (Function0) null))).dispatchAudioOutputVerification(context, false);
            } else if (isUserSentBackground) {
                // Reached for the USER_FOREGROUND action; only the in-background preference is
                // set, and no verification runs.
                getPreferencesProvider().getIsUserInBackground().put(true);
            }
        }
    }

    /**
     * Registers at most once; a second call while registered does nothing.
     */
    public final void register(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        if (!this.mRegistered) {
            String tag = Logger.getTag();
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                Log.d(tag, "Register user switch receiver");
            }
            IntentFilter userFilter = new IntentFilter();
            userFilter.addAction("com.priteza.maxxservice.action.USER_BACKGROUND");
            userFilter.addAction("com.priteza.maxxservice.action.USER_FOREGROUND");
            // Only broadcasters holding the given permission are delivered. The null handler makes
            // onReceive run on the main thread.
            applicationContext.registerReceiver(this, userFilter, "com.motorola.motoaudio.permission.ACCESS_AUDIO_SETTINGS", null);
            this.mRegistered = true;
        }
    }

    /**
     * Pass the same application context that was given to register; a call while not registered
     * does nothing.
     */
    public final void unregister(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        if (this.mRegistered) {
            String tag = Logger.getTag();
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                Log.d(tag, "Unregister user switch receiver");
            }
            applicationContext.unregisterReceiver(this);
            this.mRegistered = false;
        }
    }

    private UserSwitchReceiver() {
    }

    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        /**
         * Built when SingletonHolder is first initialized, which the JVM does once and
         * thread-safely.
         */
        private static final UserSwitchReceiver instance = new UserSwitchReceiver((DefaultConstructorMarker) null);

        private SingletonHolder() {
        }

        public final UserSwitchReceiver getINSTANCE$MotoWaves_motRelease() {
            return instance;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Every call returns the same receiver, so all callers share one mRegistered flag.
         */
        public final UserSwitchReceiver getInstance() {
            return SingletonHolder.INSTANCE.getINSTANCE$MotoWaves_motRelease();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Delegates to the private constructor; the marker argument is unused.
     */
    public UserSwitchReceiver(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
