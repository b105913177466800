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
public final class ModulesKt$a$s extends Lambda<WelcomeRepository> implements Function2<Scope, ParametersHolder, WelcomeRepository> {
    public static final ModulesKt$a$s INSTANCE = new ModulesKt$a$s();

    @Override
    public final WelcomeRepository invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WelcomeRepository((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (PreferenceProvider) scope.get(Reflection.getOrCreateKotlinClass(PreferenceProvider.class), null, null));
    }

    public ModulesKt$a$s() {
        super(2);
    }
}
