/*
 * Supplies the block that builds AppExecutors for Koin. It checks both arguments for null, then
 * constructs the object without reading the scope or its parameters.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.core.AppExecutors;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the AppExecutors single. AudioRepository, ResetRepository and
 * DefaultProfileSettingsFetcher all receive this one instance.
 */
public final class AppExecutorsDefinition extends Lambda<AppExecutors> implements Function2<Scope, ParametersHolder, AppExecutors> {
    public static final AppExecutorsDefinition INSTANCE = new AppExecutorsDefinition();

    @Override
    public final AppExecutors invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every argument is a literal, so each run of this block constructs AppExecutors the same
        // way.
        return new AppExecutors(null, null, 3, null);
    }

    public AppExecutorsDefinition() {
        // Arity 2, as Function2 requires.
        super(2);
    }
}
