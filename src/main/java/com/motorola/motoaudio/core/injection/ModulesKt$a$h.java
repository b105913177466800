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
public final class ModulesKt$a$h extends Lambda<AnalyticsManager> implements Function2<Scope, ParametersHolder, AnalyticsManager> {
    public static final ModulesKt$a$h INSTANCE = new ModulesKt$a$h();

    @Override
    public final AnalyticsManager invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AnalyticsManager();
    }

    public ModulesKt$a$h() {
        super(2);
    }
}
