/*
 * Resolves a CheckinEventHandler from the given component's Koin scope when invoked, passing the
 * optional qualifier and parameters through. It serves as a lazy initializer, so the lookup runs
 * once, on first access, and Koin throws there if no matching definition exists.
 */
package com.motorola.motoaudio.ui.profileSettings

import android.content.ComponentCallbacks
import com.motorola.motoaudio.checkin.CheckinEventHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CheckinEventHandlerInjection(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CheckinEventHandler {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): CheckinEventHandler {
        return owner.getKoinScope().get(
            CheckinEventHandler::class,
            qualifier,
            parameters
        )
    }
}
