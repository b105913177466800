/*
 * Converts between DeviceCategory values and their localized labels from string resources.
 */
@file:JvmName("DeviceCategoryExtensionKt")

package com.motorola.motoaudio.core.extensions

import android.content.res.Resources

import com.motorola.motoaudio.R
import com.motorola.motoaudio.data.model.DeviceCategory

/**
 * Only HEADSET, SPEAKER and CARKIT have labels; every other category maps to an empty string.
 */
fun categoryToLabel(resources: Resources, deviceCategory: DeviceCategory): String =
    when (deviceCategory) {
        DeviceCategory.HEADSET -> resources.getString(R.string.device_category_headphone)
        DeviceCategory.SPEAKER -> resources.getString(R.string.device_category_speakers)
        DeviceCategory.CARKIT -> resources.getString(R.string.device_category_carkit)
        else -> ""
    }

/**
 * Matches the label exactly against the current locale's strings, so the speakers label returns
 * SPEAKER; any label that does not match returns LOUDSPEAKER if allowLoudspeaker is true,
 * otherwise DEFAULT_CONNECTED_DEVICE_CATEGORY.
 */
fun labelToCategory(resources: Resources, categoryLabel: String, allowLoudspeaker : Boolean = false): DeviceCategory =
    when (categoryLabel) {
        resources.getString(R.string.device_category_carkit) -> DeviceCategory.CARKIT
        resources.getString(R.string.device_category_speakers) -> DeviceCategory.SPEAKER
        resources.getString(R.string.device_category_headphone) -> DeviceCategory.HEADSET
        else -> if (allowLoudspeaker) DeviceCategory.LOUDSPEAKER else DeviceCategory.DEFAULT_CONNECTED_DEVICE_CATEGORY
    }
