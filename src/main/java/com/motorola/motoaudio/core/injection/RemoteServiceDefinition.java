/*
 * Resolves a Context and a HardwareSupport from the scope and passes both to
 * ModulesKt.getWavesServiceForSDK, returning whatever RemoteService that call produces. Any
 * failure resolving the Context is replaced with a MissingAndroidContextException. Every other
 * failure, including the null checks, is rethrown unchanged through the generic helper at the end.
 */
package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.data.remote.RemoteService;
import com.motorola.motoaudio.data.repository.hardware.HardwareSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the RemoteService single. HardwareSupport is resolved first, and its
 * editing flag then selects the implementation through getWavesServiceForSDK.
 */
public final class RemoteServiceDefinition extends Lambda<RemoteService> implements Function2<Scope, ParametersHolder, RemoteService> {
    public static final RemoteServiceDefinition INSTANCE = new RemoteServiceDefinition();

    @Override
    public final RemoteService invoke(Scope scope, ParametersHolder it) {
        try {
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(it, "it");
            Context context;
            try {
                // Any exception from this lookup, whatever its type, is discarded and replaced by
                // the exception below, so the original cause is not kept.
                context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            } catch (Exception e) {
                throw new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            // HardwareSupport is resolved only after the Context lookup succeeds. This lookup is
            // outside the inner try, so its errors are not rewrapped.
            return ModulesKt.getWavesServiceForSDK(context, (HardwareSupport) scope.get(Reflection.getOrCreateKotlinClass(HardwareSupport.class), null, null));
        } catch (Throwable throwable) {
            // This catches everything, including the null-check failures and the
            // MissingAndroidContextException, and hands it to the helper, which never returns.
            throw rethrow(throwable);
        }
    }

    public RemoteServiceDefinition() {
        super(2);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T erases to Throwable, so the original throwable leaves exactly as
        // it was caught, and the method never completes normally.
        throw (T) thrown;
    }
}
