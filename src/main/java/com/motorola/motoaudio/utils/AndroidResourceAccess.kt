package com.motorola.motoaudio.utils

import android.content.res.Resources
import java.util.Optional

/** Reads framework ("android") resources by name; a name the platform lacks gives an empty Optional. */
object AndroidResourceAccess {

    fun getBoolResource(name: String): Optional<Boolean> {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier(name, "bool", "android")
        return if (id == 0) Optional.empty() else Optional.of(resources.getBoolean(id))
    }
}
