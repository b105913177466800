/*
 * Receives a broadcast and handles only the game-mode action, whose boolean extra it stores as the
 * game-mode state through the injected settings repository. The write runs on an IO coroutine in a
 * new scope made for each broadcast, so onReceive returns before the value is stored. Debug
 * logging happens only when Logger.logLevel is at most 10.
 */
package com.motorola.motoaudio.gamemode

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.motorola.motoaudio.data.repository.GlobalSettingsRepository
import com.motorola.motoaudio.utils.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GameModeBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Koin resolves this lazily, so the first lookup happens inside the coroutine on an IO thread.
     */
    private val globalSettingsRepository: GlobalSettingsRepository by inject()

    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        val tag = Logger.tag
        if (Logger.logLevel <= 10) {
            Log.d(tag, "onReceive: $action")
        }

        // Any other action, or a null intent, gets only the log line above.
        if (action == "com.motorola.motoaudio.GAME_MODE") {
            // If the extra is missing, the value stored is false.
            val gameModeState = intent!!.getBooleanExtra("gamemode_active", false)
            val stateTag = Logger.tag
            if (Logger.logLevel <= 10) {
                Log.d(stateTag, "onReceive: gameModeState=$gameModeState")
            }

            // Short-lived scope, cancelled once the setting has been stored
            val bgScope = CoroutineScope(Dispatchers.IO)
            bgScope.launch {
                try {
                    globalSettingsRepository.setGameModeActive(gameModeState)
                } finally {
                    // Because this is in finally, the scope is cancelled even if setGameModeActive
                    // throws.
                    bgScope.cancel()
                }
            }
        }
    }
}
