/*
 * Koin definition function that builds an AudioRepository. Its invoke receives the resolving Scope
 * and the call's ParametersHolder, pulls nine collaborators out of the scope by type and passes
 * them to the constructor. The shared INSTANCE holds no state, so one object serves every call.
 */
package com.motorola.motoaudio.core.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.motorola.motoaudio.core.AppExecutors;
import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.local.GeqPresetDao;
import com.motorola.motoaudio.data.local.ProfileDao;
import com.motorola.motoaudio.data.remote.RemoteService;
import com.motorola.motoaudio.data.repository.AudioRepository;
import com.motorola.motoaudio.data.repository.GlobalSettingsRepository;
import com.motorola.motoaudio.device.DeviceSettingsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AudioRepositoryDefinition extends Lambda<AudioRepository> implements Function2<Scope, ParametersHolder, AudioRepository> {
    public static final AudioRepositoryDefinition INSTANCE = new AudioRepositoryDefinition();

    @Override
    public final AudioRepository invoke(Scope scope, ParametersHolder it) {
        // Both arguments are null-checked before any dependency is resolved; Kotlin's Intrinsics
        // throws NullPointerException naming the parameter.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get asks the scope for its class with no qualifier and no parameters, so each type
        // must be registered without a qualifier, and the holder it goes unused. The casts follow
        // the constructor's parameter order.
        return new AudioRepository((RemoteService) scope.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (PreferenceProvider) scope.get(Reflection.getOrCreateKotlinClass(PreferenceProvider.class), null, null), (AppExecutors) scope.get(Reflection.getOrCreateKotlinClass(AppExecutors.class), null, null), (DeviceSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(DeviceSettingsRepository.class), null, null), (GlobalSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(GlobalSettingsRepository.class), null, null), (ProfileDao) scope.get(Reflection.getOrCreateKotlinClass(ProfileDao.class), null, null), (GeqPresetDao) scope.get(Reflection.getOrCreateKotlinClass(GeqPresetDao.class), null, null), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public AudioRepositoryDefinition() {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2);
    }
}
