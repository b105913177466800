package com.motorola.motoaudio.data.model

/**
 * An app package and the audio profile it is mapped to.
 * The "maxx-sense-apps.json" file is parsed based on this type definition.
 */
data class SmartAudioApp(
    val name: String,
    val packName : String,
    val profile : String) {

    /**
     * Gson maps JSON keys from maxx-sense-apps.json onto these property names, so renaming one
     * breaks parsing.
     */
    override fun toString(): String = "SmartAudioApp(name=$name, packName=$packName, profile=$profile)"
}
