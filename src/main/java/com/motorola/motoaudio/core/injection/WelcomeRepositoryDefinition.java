/*
 * Constructs a WelcomeRepository for Koin. It fetches a Context and a PreferenceProvider from the
 * resolving scope and passes them to the constructor in that order. The supplied parameters are
 * not used.
 */
package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.repository.WelcomeRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the WelcomeRepository single. TutorialViewModel and IntroductionViewModel
 * both receive this instance, so state kept in it is shared between them.
 */
public final class WelcomeRepositoryDefinition extends Lambda<WelcomeRepository> implements Function2<Scope, ParametersHolder, WelcomeRepository> {
    public static final WelcomeRepositoryDefinition INSTANCE = new WelcomeRepositoryDefinition();

    @Override
    public final WelcomeRepository invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass a null qualifier and null parameters, so each uses the unqualified
        // binding for its type and throws if that binding is missing.
        return new WelcomeRepository((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (PreferenceProvider) scope.get(Reflection.getOrCreateKotlinClass(PreferenceProvider.class), null, null));
    }

    public WelcomeRepositoryDefinition() {
        // Arity 2 matches the two arguments of Function2.
        super(2);
    }
}
