/*
 * Pairs a nullable device id with a nullable profile name.
 */
package com.motorola.motoaudio.data.model

data class ProfileKeys(
   val deviceId: String?,
   val profileName: String?
) {
   override fun toString(): String = "ProfileKeys(deviceId=$deviceId, profileName=$profileName)"
}
