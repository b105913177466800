/*
 * Supplies the ProfileDao by taking the Application from the scope, obtaining the database from
 * AppDatabase.Companion.getInstance and returning that database's ProfileDao.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.data.local.AppDatabase;
import com.motorola.motoaudio.data.local.ProfileDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * ProfileDao single taken from AppDatabase.Companion.getInstance, in the same way as DeviceDao
 * and GeqPresetDao. No AppDatabase definition is needed.
 */
public final class ProfileDaoDefinition extends Lambda<ProfileDao> implements Function2<Scope, ParametersHolder, ProfileDao> {
    public static final ProfileDaoDefinition INSTANCE = new ProfileDaoDefinition();

    @Override
    public final ProfileDao invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The database comes from the companion call rather than a container lookup, so this block
        // depends only on the Android context registered with the container.
        return AppDatabase.Companion.getInstance(ModuleExtKt.androidApplication(scope)).getProfileDao();
    }

    public ProfileDaoDefinition() {
        super(2);
    }
}
