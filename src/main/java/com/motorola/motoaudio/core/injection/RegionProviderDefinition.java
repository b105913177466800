/*
 * Koin definition function whose invoke returns a new RegionProvider built with no arguments,
 * after checking that the scope and parameters are non-null.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.utils.region.RegionProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RegionProviderDefinition extends Lambda<RegionProvider> implements Function2<Scope, ParametersHolder, RegionProvider> {
    public static final RegionProviderDefinition INSTANCE = new RegionProviderDefinition();

    @Override
    public final RegionProvider invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RegionProvider();
    }

    public RegionProviderDefinition() {
        // Passes arity 2 to Lambda, matching the two arguments of Function2.invoke.
        super(2);
    }
}
