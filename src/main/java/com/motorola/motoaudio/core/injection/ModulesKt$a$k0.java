package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.boostDialog.BoostDialogClarityController;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the BoostDialogClarityController single. It uses only the Context from the
 * application configuration; nothing in ModulesKt$a provides Context.
 */
public final class ModulesKt$a$k0 extends j_2<BoostDialogClarityController> implements p<a_2, o3.a_2, BoostDialogClarityController> {
    public static final ModulesKt$a$k0 INSTANCE = new ModulesKt$a$k0();

    @Override
    public final BoostDialogClarityController invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new BoostDialogClarityController((Context) scope.a(q_2.a(Context.class), null, null));
    }

    public ModulesKt$a$k0() {
        super(2);
    }
}
