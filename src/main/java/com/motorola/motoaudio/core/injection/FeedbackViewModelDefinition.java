/*
 * Constructs a FeedbackViewModel around the FeedbackManager resolved from the Koin scope; the
 * "$this$viewModel" receiver label marks it for a view model declaration.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.common.FeedbackManager;
import com.motorola.motoaudio.ui.main.FeedbackViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for FeedbackViewModel, registered with kind 2, so each request builds a new
 * view model around the one shared FeedbackManager single.
 */
public final class FeedbackViewModelDefinition extends Lambda<FeedbackViewModel> implements Function2<Scope, ParametersHolder, FeedbackViewModel> {
    /**
     * INSTANCE is stateless, so repeated registration or invocation shares nothing.
     */
    public static final FeedbackViewModelDefinition INSTANCE = new FeedbackViewModelDefinition();

    @Override
    public final FeedbackViewModel invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The FeedbackManager lookup uses no qualifier or parameters; if that type is unbound,
        // Koin throws and the view model is not built.
        return new FeedbackViewModel((FeedbackManager) scope.get(Reflection.getOrCreateKotlinClass(FeedbackManager.class), null, null));
    }

    public FeedbackViewModelDefinition() {
        super(2);
    }
}
