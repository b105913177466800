/*
 * Wraps the Context resolved from the scope in a new CheckinEventHandler each time the container
 * invokes this definition.
 */
package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.checkin.CheckinEventHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the CheckinEventHandler single. Context has no definition in AppModuleDeclaration;
 * it must come from the application configuration.
 */
public final class CheckinEventHandlerDefinition extends Lambda<CheckinEventHandler> implements Function2<Scope, ParametersHolder, CheckinEventHandler> {
    /**
     * INSTANCE has no fields, so sharing it across registrations carries no state.
     */
    public static final CheckinEventHandlerDefinition INSTANCE = new CheckinEventHandlerDefinition();

    @Override
    public final CheckinEventHandler invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // With a null qualifier and null parameters, this resolves the default Context binding; a
        // missing binding makes Koin throw before the handler is created.
        return new CheckinEventHandler((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public CheckinEventHandlerDefinition() {
        super(2);
    }
}
