/*
 * Bridges the game mode status observer to an app-wide broadcast: each state the observer reports
 * is sent as a GAME_MODE intent limited to this app's package. The Context comes from Koin through
 * a lazy ContextInjectLambda. The observer is built lazily on the first start or stop call, so
 * neither is resolved at construction. start and stop only register and unregister the observer,
 * which guards against repeated calls itself.
 */
package com.motorola.motoaudio.gamemode;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.motorola.motoaudio.utils.Logger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class GameModeManager implements KoinComponent {

    /**
     * Null qualifier and parameters ask Koin for the plain Context definition, resolved on the
     * first getValue.
     */
    private final Lazy contextLazy = LazyKt.lazy(new ContextInjectLambda(this, null, null));
    private Context getContext() {
        return (Context) contextLazy.getValue();
    }

    private final GameModeActiveStatusObserver.GameModeStateListener mGameModeStateListener;
    private final Lazy mGameModeDetectorLazy;

    private GameModeActiveStatusObserver getMGameModeDetector() {
        return (GameModeActiveStatusObserver) mGameModeDetectorLazy.getValue();
    }

    public GameModeManager() {
        mGameModeStateListener = new GameModeActiveStatusObserver.GameModeStateListener() {
            @Override
            public void onGameModeStateUpdated(boolean state) {
                sendGameModeIntent(state);
            }
        };
        mGameModeDetectorLazy = LazyKt.lazy(new Function0<GameModeActiveStatusObserver>() {
            @Override
            public GameModeActiveStatusObserver invoke() {
                return new GameModeActiveStatusObserver(getContext(), mGameModeStateListener);
            }
        });
    }

    private void sendGameModeIntent(boolean state) {
        String tag = Logger.getTag();
        if (Logger.INSTANCE.getLogLevel() <= 10) Log.d(tag, "sendGameModeIntent, state=" + state);
        Intent intent = new Intent("com.motorola.motoaudio.GAME_MODE");
        intent.putExtra("gamemode_active", state);
        // setPackage limits delivery to receivers inside this application's own package.
        intent.setPackage(getContext().getApplicationContext().getPackageName());
        getContext().sendBroadcast(intent);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public void start() {
        getMGameModeDetector().registerActiveStatusObserver();
    }

    public void stop() {
        getMGameModeDetector().unregisterActiveStatusObserver();
    }
}
