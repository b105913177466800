/*
 * Koin definition function that builds a MaxxHandle around the Context it resolves from the scope;
 * the ParametersHolder is only null-checked.
 */
package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.priteza.maxxclientbase.MaxxHandle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MaxxHandleDefinition extends Lambda<MaxxHandle> implements Function2<Scope, ParametersHolder, MaxxHandle> {
    public static final MaxxHandleDefinition INSTANCE = new MaxxHandleDefinition();

    @Override
    public final MaxxHandle invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is looked up by type without a qualifier, so the scope must already hold a
        // Context definition or the lookup fails.
        return new MaxxHandle((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public MaxxHandleDefinition() {
        super(2);
    }
}
