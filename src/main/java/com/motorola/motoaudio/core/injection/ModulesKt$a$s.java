package com.motorola.motoaudio.core.injection;

import android.content.Context;

import com.motorola.motoaudio.core.preference.PreferenceProvider;
import com.motorola.motoaudio.data.repository.WelcomeRepository;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the WelcomeRepository single. TutorialViewModel and IntroductionViewModel
 * both receive this instance, so state kept in it is shared between them.
 */
public final class ModulesKt$a$s extends j_2<WelcomeRepository> implements p<a_2, o3.a_2, WelcomeRepository> {
    public static final ModulesKt$a$s INSTANCE = new ModulesKt$a$s();

    @Override
    public final WelcomeRepository invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new WelcomeRepository((Context) scope.a(q_2.a(Context.class), null, null), (PreferenceProvider) scope.a(q_2.a(PreferenceProvider.class), null, null));
    }

    public ModulesKt$a$s() {
        super(2);
    }
}
