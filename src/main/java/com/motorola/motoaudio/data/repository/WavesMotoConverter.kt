/*
 * Maps profile names to integer profile ids and back through two fixed tables that are exact
 * inverses of each other, and unknown keys return the caller's default.
 */
package com.motorola.motoaudio.data.repository

private val motoToWaves = hashMapOf<String, Int>(
    "movie" to 3,
    "music" to 2,
    "game" to 4,
    "voice" to 1,
    "custom" to 5,
    "communication" to 0
)
private val wavesToMoto = hashMapOf<Int, String>(
    3 to "movie",
    2 to "music",
    4 to "game",
    1 to "voice",
    5 to "custom",
    0 to "communication"
)

/**
 * The default name "music" and the default id 2 correspond to each other in both tables.
 */
fun getMotoProfileName(wavesProfile: Int, default: String = "music"): String {
    return wavesToMoto.getOrDefault(wavesProfile, default)
}

fun getWavesProfileId(motoProfile: String, defaultProfile: Int = 2): Int {
    return motoToWaves.getOrDefault(motoProfile, defaultProfile)
}
