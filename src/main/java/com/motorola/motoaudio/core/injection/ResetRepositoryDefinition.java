/*
 * Builds a ResetRepository from a RemoteService, an AppExecutors and a Context, resolved from the
 * container scope in that order.
 */
package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.core.AppExecutors;
import com.motorola.motoaudio.data.remote.RemoteService;
import com.motorola.motoaudio.data.repository.reset.ResetRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the ResetRepository single. It shares the RemoteService and AppExecutors
 * singles with AudioRepository and DefaultProfileSettingsFetcher.
 */
public final class ResetRepositoryDefinition extends Lambda<ResetRepository> implements Function2<Scope, ParametersHolder, ResetRepository> {
    public static final ResetRepositoryDefinition INSTANCE = new ResetRepositoryDefinition();

    @Override
    public final ResetRepository invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving RemoteService may run RemoteServiceDefinition. A missing Android context can
        // therefore surface here as MissingAndroidContextException, before AppExecutors or Context
        // are looked up.
        return new ResetRepository((RemoteService) scope.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (AppExecutors) scope.get(Reflection.getOrCreateKotlinClass(AppExecutors.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public ResetRepositoryDefinition() {
        super(2);
    }
}
