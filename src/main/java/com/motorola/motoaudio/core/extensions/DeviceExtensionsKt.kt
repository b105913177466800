/*
 * Derives per-device settings from a Device, letting caller flags override the stored values.
 */
package com.motorola.motoaudio.core.extensions

import com.motorola.motoaudio.data.model.Device
import com.motorola.motoaudio.data.model.DeviceCategory
import com.motorola.motoaudio.data.model.DeviceType

/**
 * Game mode forces the profile name "game", whatever selectedProfile holds.
 */
fun Device.getActiveProfile(isGameMode: Boolean) = if (isGameMode) "game" else selectedProfile

/**
 * Falls back to defaultCategory when DeviceCategory.from yields null for the stored category.
 */
fun Device.getDeviceCategory(
    defaultCategory: DeviceCategory = DeviceCategory.DEFAULT_DEVICE_CATEGORY
) =
    DeviceCategory.from(category) ?: defaultCategory

fun Device.hasDeviceCategory() = type == DeviceType.BLUETOOTH

fun Device.isSmartAudioEnabled(ignoreSmartAudio: Boolean) = if (ignoreSmartAudio) false else smartAudio

fun Device.requiresAlwaysOn(ignoreAlwaysOnValue: Boolean) = if (ignoreAlwaysOnValue) false else deviceId == "loudspeaker"
