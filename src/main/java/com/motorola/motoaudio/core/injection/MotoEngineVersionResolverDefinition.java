/*
 * Returns a new MotoEngineVersionResolver constructed with the Android Application held by the
 * container. The parameters holder is checked but unused.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.provider.moto.resolver.MotoEngineVersionResolver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the MotoEngineVersionResolver single. It passes androidApplication(scope)
 * rather than the Context definition.
 */
public final class MotoEngineVersionResolverDefinition extends Lambda<MotoEngineVersionResolver> implements Function2<Scope, ParametersHolder, MotoEngineVersionResolver> {
    public static final MotoEngineVersionResolverDefinition INSTANCE = new MotoEngineVersionResolverDefinition();

    @Override
    public final MotoEngineVersionResolver invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidApplication throws MissingAndroidContextException when the container was started
        // without an Android context, so that context must be registered before this block runs.
        return new MotoEngineVersionResolver(ModuleExtKt.androidApplication(scope));
    }

    public MotoEngineVersionResolverDefinition() {
        super(2);
    }
}
