package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.data.remote.RemoteService;
import com.motorola.motoaudio.data.remote.WavesService;
import com.motorola.motoaudio.data.remote.WavesServiceLegacy0100;
import com.motorola.motoaudio.data.repository.hardware.HardwareSupport;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class ModulesKt {
    /**
     * Built once when this class loads from the AppModuleDeclaration block, which holds every definition;
     * getAppModule returns this same module on every call.
     */
    private static final Module appModule = ModuleDSLKt.module(false, AppModuleDeclaration.INSTANCE);

    public static final Module getAppModule() {
        return appModule;
    }

    /**
     * Chooses WavesServiceLegacy0100 when HardwareSupport reports editing as unsupported,
     * otherwise WavesService. The RemoteService single in RemoteServiceDefinition calls this, so the choice
     * is made once when that single is first built.
     */
    static final RemoteService getWavesServiceForSDK(Context context, HardwareSupport hardwareSupport) {
        if (!hardwareSupport.getEditSupported()) {
            return new WavesServiceLegacy0100(context);
        }
        return new WavesService(context);
    }
}
