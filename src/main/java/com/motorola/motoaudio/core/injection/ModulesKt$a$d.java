package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.checkin.CheckinProcessor;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for CheckinProcessor, registered with kind 2, so every request gets a new
 * instance built with no dependencies.
 */
public final class ModulesKt$a$d extends j_2<CheckinProcessor> implements p<a_2, o3.a_2, CheckinProcessor> {
    public static final ModulesKt$a$d INSTANCE = new ModulesKt$a$d();

    @Override
    public final CheckinProcessor invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$factory");
        a0_2.x(it, "it");
        return new CheckinProcessor();
    }

    public ModulesKt$a$d() {
        super(2);
    }
}
