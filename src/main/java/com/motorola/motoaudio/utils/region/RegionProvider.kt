package com.motorola.motoaudio.utils.region

import com.motorola.motoaudio.core.framework.SystemProperties

/** Tells the device region from the product locale's country (e.g. "zh-CN"). */
class RegionProvider {

    fun getDeviceRegion(): Region {
        val locale = SystemProperties.systemGetStringProperty(PROPERTY_PRODUCT_LOCALE)
        return if (locale.endsWith(COUNTRY_PRC, ignoreCase = true)) Region.Prc else Region.Global
    }

    private companion object {
        const val PROPERTY_PRODUCT_LOCALE = "ro.product.locale"
        const val COUNTRY_PRC = "CN"
    }
}
