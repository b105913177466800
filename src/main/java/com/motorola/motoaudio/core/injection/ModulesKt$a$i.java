package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.common.FeedbackManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the FeedbackManager single. Unlike most blocks here, it passes
 * androidApplication(scope) rather than the Context definition.
 */
public final class ModulesKt$a$i extends Lambda<FeedbackManager> implements Function2<Scope, ParametersHolder, FeedbackManager> {
    public static final ModulesKt$a$i INSTANCE = new ModulesKt$a$i();

    @Override
    public final FeedbackManager invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FeedbackManager(ModuleExtKt.androidApplication(scope));
    }

    public ModulesKt$a$i() {
        super(2);
    }
}
