/*
 * Deferred lookup of the AnalyticsManager instance for a Koin component. It captures the
 * component, qualifier and parameter supplier, and each invoke asks a Koin scope for the
 * AnalyticsManager class with them. MotoSwitchV4 wraps it in a synchronized lazy, so the lookup
 * runs on first use and the result is reused.
 */
package com.motorola.motoaudio.ui.custom;

import com.motorola.motoaudio.common.AnalyticsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class MotoSwitchV4$special$$inlined$inject$default$1 extends Lambda implements Function0 {
    public final Function0 $parameters;
    public final KoinComponent $this_inject;
    public final Qualifier $qualifier;

    /**
     * Qualifier and parameters may be null; MotoSwitchV4 passes null for both, which requests the
     * unqualified definition.
     */
    public MotoSwitchV4$special$$inlined$inject$default$1(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = component;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    public final Object invoke() {
        KoinComponent component = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // Components that are also KoinScopeComponent resolve through their own getScope(). All
        // others fall back to the instance from getKoin().
        if (component instanceof KoinScopeComponent) {
            return ((KoinScopeComponent) component).getScope().get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), qualifier, parameters);
        }
        return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), qualifier, parameters);
    }
}
