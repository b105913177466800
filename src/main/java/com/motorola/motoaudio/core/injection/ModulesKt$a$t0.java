package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.data.remote.RemoteService;
import com.motorola.motoaudio.data.repository.hardware.HardwareSupport;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the RemoteService single. HardwareSupport is resolved first, and its
 * editing flag then selects the implementation through getWavesServiceForSDK.
 */
public final class ModulesKt$a$t0 extends j_2<RemoteService> implements p<a_2, o3.a_2, RemoteService> {
    public static final ModulesKt$a$t0 INSTANCE = new ModulesKt$a$t0();

    @Override
    public final RemoteService invoke(a_2 scope, o3.a_2 it) {
        try {
            a0_2.x(scope, "$this$single");
            a0_2.x(it, "it");
            Context context;
            try {
                context = (Context) scope.a(q_2.a(Context.class), null, null);
            } catch (Exception e) {
                throw new a3.a_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            return ModulesKt.getWavesServiceForSDK(context, (HardwareSupport) scope.a(q_2.a(HardwareSupport.class), null, null));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public ModulesKt$a$t0() {
        super(2);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
