/*
 * Assembles a DefaultProfileSettingsFetcher from three dependencies resolved in the Koin scope:
 * AudioRepository, RemoteService and AppExecutors. The lookups run left to right in argument
 * order, so AudioRepository is resolved first, and resolving it may in turn build that
 * repository's own dependencies.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.core.AppExecutors;
import com.motorola.motoaudio.data.remote.RemoteService;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.repository.reset.DefaultProfileSettingsFetcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the DefaultProfileSettingsFetcher single. It receives the same
 * AudioRepository, RemoteService and AppExecutors instances as the other repositories.
 */
public final class DefaultProfileSettingsFetcherDefinition extends Lambda<DefaultProfileSettingsFetcher> implements Function2<Scope, ParametersHolder, DefaultProfileSettingsFetcher> {
    public static final DefaultProfileSettingsFetcherDefinition INSTANCE = new DefaultProfileSettingsFetcherDefinition();

    @Override
    public final DefaultProfileSettingsFetcher invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes no qualifier and no parameters, so the default binding for each type is
        // used; if any of the three is missing, Koin throws and the fetcher is not constructed.
        return new DefaultProfileSettingsFetcher((AudioRepository) scope.get(Reflection.getOrCreateKotlinClass(AudioRepository.class), null, null), (RemoteService) scope.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (AppExecutors) scope.get(Reflection.getOrCreateKotlinClass(AppExecutors.class), null, null));
    }

    public DefaultProfileSettingsFetcherDefinition() {
        super(2);
    }
}
