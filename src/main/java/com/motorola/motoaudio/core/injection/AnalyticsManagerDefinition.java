/*
 * Supplies the block that builds an AnalyticsManager for Koin. After the argument null checks, it
 * calls the no-argument constructor and takes nothing from the scope.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.common.AnalyticsManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the AnalyticsManager single. It takes no dependencies, so one instance is
 * shared app-wide.
 */
public final class AnalyticsManagerDefinition extends Lambda<AnalyticsManager> implements Function2<Scope, ParametersHolder, AnalyticsManager> {
    public static final AnalyticsManagerDefinition INSTANCE = new AnalyticsManagerDefinition();

    @Override
    public final AnalyticsManager invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no scope lookups, this block cannot fail because another entry is missing.
        return new AnalyticsManager();
    }

    public AnalyticsManagerDefinition() {
        // Arity 2 covers the scope and parameters arguments.
        super(2);
    }
}
