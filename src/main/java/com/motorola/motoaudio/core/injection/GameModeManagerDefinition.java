/*
 * Returns a new GameModeManager built with no constructor arguments.
 */
package com.motorola.motoaudio.core.injection;

import com.motorola.motoaudio.gamemode.GameModeManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for the GameModeManager single. It takes no dependencies, so one instance is
 * shared app-wide.
 */
public final class GameModeManagerDefinition extends Lambda<GameModeManager> implements Function2<Scope, ParametersHolder, GameModeManager> {
    public static final GameModeManagerDefinition INSTANCE = new GameModeManagerDefinition();

    @Override
    public final GameModeManager invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither the scope nor the parameters are read, so every invoke gives a fresh manager,
        // and a single shared instance depends on the container caching it.
        return new GameModeManager();
    }

    public GameModeManagerDefinition() {
        // Arity two matches Function2's two arguments.
        super(2);
    }
}
