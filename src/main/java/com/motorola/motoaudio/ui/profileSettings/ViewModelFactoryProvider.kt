/*
 * Builds the Koin view model factory for ProfileSettingsViewModel when invoked. It asks the owner
 * producer for the ViewModelStoreOwner at call time and passes the qualifier, parameters and Koin
 * scope through. createViewModelLazy calls it on first view model access, so the owner must be
 * available then.
 */
package com.motorola.motoaudio.ui.profileSettings

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = owner()
        return getViewModelFactory(
            viewModelStoreOwner,
            ProfileSettingsViewModel::class,
            qualifier,
            parameters,
            scope = scope
        )
    }
}
