/*
 * Returns the ViewModelStore of whatever owner the producer yields at call time; with
 * ActivityProvider, that is the host activity's store.
 */
package com.motorola.motoaudio.ui.profileSettings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
