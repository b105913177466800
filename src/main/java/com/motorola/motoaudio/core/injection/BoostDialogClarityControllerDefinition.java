/*
 * Builds a BoostDialogClarityController for the Koin container from the Context resolved in the
 * scope it receives.
 */
package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.boostDialog.BoostDialogClarityController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the BoostDialogClarityController single. It uses only the Context from the
 * application configuration; nothing in AppModuleDeclaration provides Context.
 */
public final class BoostDialogClarityControllerDefinition extends Lambda<BoostDialogClarityController> implements Function2<Scope, ParametersHolder, BoostDialogClarityController> {
    public static final BoostDialogClarityControllerDefinition INSTANCE = new BoostDialogClarityControllerDefinition();

    @Override
    public final BoostDialogClarityController invoke(Scope scope, ParametersHolder it) {
        // A null scope makes Intrinsics throw before any lookup happens; "$this$single" only
        // labels the parameter in the error.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses the Context binding with no qualifier; if the container has no Context
        // definition, Koin throws and the controller is not built.
        return new BoostDialogClarityController((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    public BoostDialogClarityControllerDefinition() {
        super(2);
    }
}
