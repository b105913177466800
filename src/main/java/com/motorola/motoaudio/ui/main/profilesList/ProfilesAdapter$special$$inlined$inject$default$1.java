/*
 * Supplies the lazily created CheckinEventHandler for ProfilesAdapter. When invoked, it asks a
 * Koin scope for that type using the stored qualifier and parameter supplier, both of which the
 * adapter passes as null.
 */
package com.motorola.motoaudio.ui.main.profilesList;

import com.motorola.motoaudio.checkin.CheckinEventHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class ProfilesAdapter$special$$inlined$inject$default$1 extends Lambda implements Function0 {
    public final Qualifier $qualifier;
    public final KoinComponent $this_inject;
    public final Function0 $parameters;

    public ProfilesAdapter$special$$inlined$inject$default$1(KoinComponent thisInject, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = thisInject;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.$this_inject;
        // A component that owns its own scope resolves from that scope; any other component falls
        // back to the root scope of its Koin container.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(CheckinEventHandler.class), this.$qualifier, this.$parameters);
    }
}
