/*
 * Builds a FeedbackManager from the Android Application held by the Koin container.
 */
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
public final class FeedbackManagerDefinition extends Lambda<FeedbackManager> implements Function2<Scope, ParametersHolder, FeedbackManager> {
    public static final FeedbackManagerDefinition INSTANCE = new FeedbackManagerDefinition();

    @Override
    public final FeedbackManager invoke(Scope scope, ParametersHolder it) {
        // A null scope fails here, before the Application is read.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidApplication(scope) returns the Application supplied when Koin was started on
        // Android and throws if none was supplied; no Context binding is looked up.
        return new FeedbackManager(ModuleExtKt.androidApplication(scope));
    }

    public FeedbackManagerDefinition() {
        super(2);
    }
}
