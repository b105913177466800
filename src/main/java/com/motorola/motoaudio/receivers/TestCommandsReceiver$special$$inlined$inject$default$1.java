/*
 * Supplies the AudioRepository for TestCommandsReceiver's lazy property. Each call to invoke looks
 * the repository up in Koin with the qualifier and parameter function it was built with, using the
 * receiver's own scope when it has one and the root scope otherwise.
 */
package com.motorola.motoaudio.receivers;

import com.motorola.motoaudio.data.repository.AudioRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class TestCommandsReceiver$special$$inlined$inject$default$1 extends Lambda implements Function0 {
    public final KoinComponent $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public TestCommandsReceiver$special$$inlined$inject$default$1(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        // A component with its own scope resolves from that scope, so scoped definitions win; a
        // plain component falls back to the global root scope.
        if (koinComponent instanceof KoinScopeComponent) {
            return ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(AudioRepository.class), qualifier, function0);
        }
        return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AudioRepository.class), qualifier, function0);
    }
}
