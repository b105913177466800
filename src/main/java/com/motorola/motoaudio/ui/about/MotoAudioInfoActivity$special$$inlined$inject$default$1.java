/*
 * Supplies the CheckinEventHandler for MotoAudioInfoActivity's lazy property. It resolves the
 * handler from the Koin scope tied to the given component callbacks and passes along the stored
 * qualifier and parameter function.
 */
package com.motorola.motoaudio.ui.about;

import android.content.ComponentCallbacks;

import com.motorola.motoaudio.checkin.CheckinEventHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class MotoAudioInfoActivity$special$$inlined$inject$default$1 extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public MotoAudioInfoActivity$special$$inlined$inject$default$1(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Each call resolves again; the LazyKt.lazy wrapper that holds this function is what makes
        // the activity keep one handler.
        return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(CheckinEventHandler.class), this.$qualifier, this.$parameters);
    }
}
