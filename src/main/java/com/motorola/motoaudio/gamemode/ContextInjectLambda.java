/*
 * Resolves an Android Context from Koin on demand and serves as the initializer of a Kotlin lazy
 * value. When invoked, it uses the component's own scope if the component is a KoinScopeComponent,
 * and otherwise the root scope of the component's Koin instance. It then asks that scope for a
 * Context with the stored qualifier and parameters.
 */
package com.motorola.motoaudio.gamemode;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class ContextInjectLambda extends Lambda implements Function0 {
    public final KoinComponent component;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        KoinComponent injectComponent = this.component;
        Qualifier injectQualifier = this.qualifier;
        Function0 injectParameters = this.parameters;
        return (injectComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) injectComponent).getScope() : injectComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Context.class), injectQualifier, injectParameters);
    }

    public ContextInjectLambda(KoinComponent component, Qualifier qualifier, Function0 function0) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = function0;
    }
}
