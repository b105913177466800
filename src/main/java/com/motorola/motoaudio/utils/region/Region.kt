package com.motorola.motoaudio.utils.region

/** The market the device is built for; in [Prc] the launcher icon stays on and its menu items are hidden. */
sealed class Region {
    object Prc : Region()
    object Global : Region()
}
