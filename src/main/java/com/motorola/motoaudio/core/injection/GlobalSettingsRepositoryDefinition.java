/*
 * Builds a GlobalSettingsRepository by resolving a Context from the given scope and passing it to
 * the repository constructor. The parameters holder is null-checked but never read.
 */
package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.data.repository.GlobalSettingsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the GlobalSettingsRepository single. It uses only the Context from the
 * application configuration.
 */
public final class GlobalSettingsRepositoryDefinition extends Lambda<GlobalSettingsRepository> implements Function2<Scope, ParametersHolder, GlobalSettingsRepository> {
    public static final GlobalSettingsRepositoryDefinition INSTANCE = new GlobalSettingsRepositoryDefinition();

    @Override
    public final GlobalSettingsRepository invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The null qualifier and null parameters request the unqualified Context definition, and
        // resolution fails if the container holds none.
        return new GlobalSettingsRepository((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public GlobalSettingsRepositoryDefinition() {
        // The arity of 2 matches Function2's scope and parameters arguments.
        super(2);
    }
}
