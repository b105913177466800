package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.common.FeedbackManager;
import com.motorola.motoaudio.ui.main.FeedbackViewModel;

import j2.p;

import k2.j_2;
import k2.q_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for FeedbackViewModel, registered with kind 2, so each request builds a new
 * view model around the one shared FeedbackManager single.
 */
public final class ModulesKt$a$a0 extends j_2<FeedbackViewModel> implements p<a_2, o3.a_2, FeedbackViewModel> {
    public static final ModulesKt$a$a0 INSTANCE = new ModulesKt$a$a0();

    @Override
    public final FeedbackViewModel invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$viewModel");
        a0_2.x(it, "it");
        return new FeedbackViewModel((FeedbackManager) scope.a(q_2.a(FeedbackManager.class), null, null));
    }

    public ModulesKt$a$a0() {
        super(2);
    }
}
