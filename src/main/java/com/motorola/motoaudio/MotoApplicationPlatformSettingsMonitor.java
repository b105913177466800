/*
 * Connects a preference-backed force-off flag to MotoApplication. A TurnOffMotoAudioMonitor is
 * built lazily over the application's shared preferences. startPreferencesMonitor registers one
 * observer on it, and finishPreferencesMonitor unregisters that same observer. Each state change
 * the monitor reports is logged and passed as a boolean to motoApplication.onForceMotoAudioOff.
 * Start and finish are meant to be called as a pair, since both act on the single observer field.
 */
package com.motorola.motoaudio;

import android.content.SharedPreferences;
import android.util.Log;

import com.motorola.motoaudio.common.TurnOffMotoAudioMonitor;
import com.motorola.motoaudio.core.extensions.ApplicationExtensionKt;
import com.motorola.motoaudio.utils.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class MotoApplicationPlatformSettingsMonitor implements KoinComponent {

    private final MotoApplication motoApplication;

    /**
     * Created by Kotlin's lazy on the first call to getForceMotoAudioOffMonitor, so preferences
     * are not read at construction. Kotlin's default lazy mode is synchronized, so concurrent
     * first calls share one monitor.
     */
    private final Lazy<TurnOffMotoAudioMonitor> forceMotoAudioOffMonitorDelegate;

    /**
     * One instance is kept for the object's lifetime, so removeObserver receives the very object
     * that addObserver was given.
     */
    private final TurnOffMotoAudioMonitor.OnChangePreferenceState forceMotoAudioOffObserver;

    public MotoApplicationPlatformSettingsMonitor(MotoApplication motoApplication) {
        Intrinsics.checkNotNullParameter(motoApplication, "motoApplication");
        this.motoApplication = motoApplication;

        class ForceMotoAudioOffMonitorFactory extends Lambda<TurnOffMotoAudioMonitor> implements Function0<TurnOffMotoAudioMonitor> {
            public ForceMotoAudioOffMonitorFactory() {
                super(0);
            }

            @Override
            public final TurnOffMotoAudioMonitor invoke() {
                SharedPreferences sharedPreferences = ApplicationExtensionKt.getAppSharedPreferences(MotoApplicationPlatformSettingsMonitor.this.motoApplication);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "motoApplication.getAppSharedPreferences()");
                return new TurnOffMotoAudioMonitor(sharedPreferences);
            }
        }
        forceMotoAudioOffMonitorDelegate = LazyKt.lazy(new ForceMotoAudioOffMonitorFactory());
        forceMotoAudioOffObserver = new TurnOffMotoAudioMonitor.OnChangePreferenceState() {
            @Override // com.motorola.motoaudio.common.TurnOffMotoAudioMonitor.OnChangePreferenceState
            public void onStateChanged(boolean forceMotoAudioOff) {
                MotoApplicationPlatformSettingsMonitor.this.onForceMotoAudioOff(forceMotoAudioOff);
            }
        };
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void startPreferencesMonitor() {
        String str = Logger.getTag();
        // Debug output is written only when the logger's level is 10 or lower; the same gate
        // guards all three log calls in this class.
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(str, "startSystemPreferencesMonitor");
        }

        // The first call here creates the monitor through the lazy factory, which reads the
        // application's shared preferences.
        getForceMotoAudioOffMonitor().addObserver(forceMotoAudioOffObserver);
    }

    public final void finishPreferencesMonitor() {
        String str = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(str, "finishSystemPreferencesMonitor");
        }

        // If start was never called, this still creates the monitor before removing the observer
        // from it.
        getForceMotoAudioOffMonitor().removeObserver(forceMotoAudioOffObserver);
    }

    private final TurnOffMotoAudioMonitor getForceMotoAudioOffMonitor() {
        return (TurnOffMotoAudioMonitor)forceMotoAudioOffMonitorDelegate.getValue();
    }

    private final void onForceMotoAudioOff(boolean forceMotoAudioOff) {
        String str = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) {
            Log.d(str, "onForceMotoAudioOff, forceMotoAudioOff=" + forceMotoAudioOff);
        }

        motoApplication.onForceMotoAudioOff(forceMotoAudioOff);
    }
}
