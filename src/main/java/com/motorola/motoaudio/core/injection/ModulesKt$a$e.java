package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.checkin.CheckinEventHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the CheckinEventHandler single. Context has no definition in ModulesKt$a;
 * it must come from the application configuration.
 */
public final class ModulesKt$a$e extends Lambda<CheckinEventHandler> implements Function2<Scope, ParametersHolder, CheckinEventHandler> {
    public static final ModulesKt$a$e INSTANCE = new ModulesKt$a$e();

    @Override
    public final CheckinEventHandler invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CheckinEventHandler((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public ModulesKt$a$e() {
        super(2);
    }
}
