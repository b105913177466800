/*
 * Supplies an AudioOutputDeviceListener on demand as a zero-argument Kotlin function, so it can
 * feed a lazy delegate. The constructor captures the requesting Koin component, a qualifier and a
 * parameter supplier, and invoke then looks the listener up in Koin.
 */
package com.motorola.motoaudio.data.service;

import com.motorola.motoaudio.device.AudioOutputDeviceListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the {@link AudioOutputDeviceListener} from the component's Koin scope.
 */
public final class AudioOutputDeviceListenerInjector extends Lambda implements Function0 {
    public final KoinComponent $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public AudioOutputDeviceListenerInjector(KoinComponent receiver, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.$this_inject = receiver;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.$this_inject;
        // A component that owns a scope resolves from that scope, and any other component falls
        // back to the Koin root scope. The qualifier and parameters given to the constructor are
        // passed through unchanged.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AudioOutputDeviceListener.class), this.$qualifier, this.$parameters);
    }
}
