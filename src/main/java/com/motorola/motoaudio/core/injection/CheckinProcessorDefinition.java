/*
 * Returns a new CheckinProcessor with no dependencies; its null check names the receiver
 * "$this$factory", unlike the blocks labelled "$this$single".
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.checkin.CheckinProcessor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for CheckinProcessor, registered with kind 2, so every request gets a new
 * instance built with no dependencies.
 */
public final class CheckinProcessorDefinition extends Lambda<CheckinProcessor> implements Function2<Scope, ParametersHolder, CheckinProcessor> {
    public static final CheckinProcessorDefinition INSTANCE = new CheckinProcessorDefinition();

    @Override
    public final CheckinProcessor invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is read from scope or it, so the result does not depend on the calling scope.
        return new CheckinProcessor();
    }

    public CheckinProcessorDefinition() {
        super(2);
    }
}
