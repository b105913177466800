/*
 * Creates a HardwareSupport from the PreferenceProvider resolved in the given scope, so building
 * it also resolves that provider and, through it, SharedPreferences and Context.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.repository.hardware.HardwareSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the HardwareSupport single. Its getEditSupported result decides which
 * RemoteService implementation the module creates.
 */
public final class HardwareSupportDefinition extends Lambda<HardwareSupport> implements Function2<Scope, ParametersHolder, HardwareSupport> {
    public static final HardwareSupportDefinition INSTANCE = new HardwareSupportDefinition();

    @Override
    public final HardwareSupport invoke(Scope scope, ParametersHolder it) {
        // This label is only the message used when the scope is null; the scope is checked before
        // any lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing PreferenceProvider definition surfaces as a failure at the moment this block
        // runs.
        return new HardwareSupport((PreferenceProvider) scope.get(Reflection.getOrCreateKotlinClass(PreferenceProvider.class), null, null));
    }

    public HardwareSupportDefinition() {
        super(2);
    }
}
