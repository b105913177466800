/*
 * Reads Android system properties by reflection on the platform class android.os.SystemProperties
 * and returns the caller's default when the read fails. Each method loads the class, finds the
 * static getter by name and parameter types, and invokes it; because the getter is static, the
 * receiver passed to invoke is ignored. Only IllegalArgumentException and ClassCastException are
 * caught and logged. Other reflection errors, such as a missing class or method, reach the caller.
 */
package com.motorola.motoaudio.core.framework

import android.util.Log

import com.motorola.motoaudio.utils.Logger

object SystemProperties {

    private const val CLASS_SYSTEMPROPERTIES = "android.os.SystemProperties"

    /**
     * When the call succeeds, an unset property already yields default, so the fallback below only
     * covers the caught errors.
     */
    fun systemGetBoolProperty(name: String, default: Boolean = false): Boolean {
        var result: Boolean? =
            null //init with null to distinguish is returned value has defaultValue or not(null == false)
        try {
            val systemPropertiesClass =
                Class.forName(CLASS_SYSTEMPROPERTIES)
            result = systemPropertiesClass.getDeclaredMethod(
                "getBoolean",
                String::class.java,
                Boolean::class.javaPrimitiveType
            )
                .invoke(systemPropertiesClass, name, default) as Boolean?
        } catch (e: IllegalArgumentException) {
            Log.e(
                Logger.getTag(),
                "systemGetBoolProperty, Failed to get system property, $name",
                e
            )
        } catch (e: ClassCastException) {
            Log.e(
                Logger.getTag(),
                "systemGetBoolProperty, Failed to get system property, $name",
                e
            )
        }
        // For example, if the cast fails, result stays null and default is returned.
        return result ?: default
    }

    fun systemGetStringProperty(name: String, defaultValue: String = ""): String {
        var result: String? =
            null //init with null to distinguish is returned value has defaultValue or not
        try {
            val systemPropertiesClass =
                Class.forName(CLASS_SYSTEMPROPERTIES)
            result = systemPropertiesClass.getDeclaredMethod(
                "get",
                String::class.java,
                String::class.java
            )
                .invoke(systemPropertiesClass, name, defaultValue) as String
        } catch (e: IllegalArgumentException) {
            Log.e(
                Logger.getTag(),
                "systemGetStringProperty, Failed to get system property, $name",
                e
            )
        } catch (e: ClassCastException) {
            Log.e(
                Logger.getTag(),
                "systemGetStringProperty, Failed to get system property, $name",
                e
            )
        }
        // result is still null only when a caught exception ended the try block.
        return result ?: defaultValue
    }
}
