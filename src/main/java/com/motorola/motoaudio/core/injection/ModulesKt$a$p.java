package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.gamemode.GameModeManager;

import j2.p;

import k2.j_2;

import r3.a_2;

import s2.a0_2;

/**
 * Definition block for the GameModeManager single. It takes no dependencies, so one instance is
 * shared app-wide.
 */
public final class ModulesKt$a$p extends j_2<GameModeManager> implements p<a_2, o3.a_2, GameModeManager> {
    public static final ModulesKt$a$p INSTANCE = new ModulesKt$a$p();

    @Override
    public final GameModeManager invoke(a_2 scope, o3.a_2 it) {
        a0_2.x(scope, "$this$single");
        a0_2.x(it, "it");
        return new GameModeManager();
    }

    public ModulesKt$a$p() {
        super(2);
    }
}
