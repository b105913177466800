/*
 * Room entity with one row per audio output device, keyed by deviceId, holding its type, display
 * name, category, chosen profile and a smart audio flag that defaults to true. The companion holds
 * the table and column names the annotations refer to, along with fixed ids for built-in outputs
 * such as the loudspeaker and aux line.
 */
package com.motorola.motoaudio.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity class for device settings in the database.
 * Stores information about each device and its currently selected audio profile.
 */
@Entity(tableName = Device.DEVICE_SETTINGS_TABLE)
data class Device(
    @PrimaryKey
    @ColumnInfo(name = COL_NAME_DEVICE_ID)
    var deviceId: String,
    @ColumnInfo(name = COL_NAME_TYPE)
    var type: DeviceType,
    @ColumnInfo(name = COL_NAME_NAME)
    var name: String,
    @ColumnInfo(name = COL_NAME_CATEGORY)
    var category: String,
    @ColumnInfo(name = COL_NAME_SELECTED_PROFILE)
    var selectedProfile: String,
    @ColumnInfo(name = COL_NAME_SMART_AUDIO)
    var smartAudio: Boolean = DEFAULT_SMART_AUDIO
) {
    /**
     * The column names must stay const so the Room annotations can use them, and changing one
     * renames a database column.
     */
    companion object {
        const val IS_ADAPTX_SUPPORTED = "IS_ADAPTX_SUPPORTED"
        const val DEFAULT_PROFILE_ID = "music"
        const val DEVICE_SETTINGS_TABLE = "device_settings"
        const val COL_NAME_DEVICE_ID = "deviceId"
        const val COL_NAME_TYPE = "type"
        const val COL_NAME_NAME = "name"
        const val COL_NAME_CATEGORY = "category"
        const val COL_NAME_SELECTED_PROFILE = "selected_profile"
        const val COL_NAME_SMART_AUDIO = "smartAudio"
        const val DEFAULT_SMART_AUDIO: Boolean = true
        const val DEFAULT_GENERIC_BT_DEVICE_ID = "generic_bt_device_id"
        const val DEFAULT_DEVICE_LOUDSPEAKER_ID = "loudspeaker"
        const val DEFAULT_DEVICE_LOUDSPEAKER_NAME = "loudspeaker"
        const val DEFAULT_DEVICE_AUX_LINE_ID = "aux_line"
        const val DEFAULT_DEVICE_AUX_LINE_NAME = "aux_line"
        const val DEFAULT_DEVICE_EARPIECES_ID = "earpieces"
        const val DEFAULT_DEVICE_EARPIECES_NAME = "earpieces"
        const val DEFAULT_DEVICE_CONNECTED_DEVICE_ID = "connected_device"
        const val DEFAULT_DEVICE_CONNECTED_DEVICE_NAME = "connected_device"
        const val DEFAULT_DEVICE_UNKNOWN_CONNECTED_DEVICE_ID = "unknown"
        const val DEFAULT_DEVICE_UNKNOWN_CONNECTED_DEVICE_NAME = "unknown"
        const val DEFAULT_DEVICE_NON_DIGITAL_USB_ID = "non_digital_usb"
        const val DEFAULT_DEVICE_SCREEN_CAST_ID = "screen_cast"
        const val DEFAULT_DEVICE_SCREEN_CAST_NAME = "screen_cast"
        /**
         * Aliases the loudspeaker id, so the initial device id is "loudspeaker".
         */
        const val INITIAL_DEVICE_ID = DEFAULT_DEVICE_LOUDSPEAKER_ID
    }

    override fun toString(): String {
        return "Device(deviceId='$deviceId', type=$type, name='$name', " +
            "category='$category', selectedProfile='$selectedProfile', " +
            "smartAudio=$smartAudio)"
    }

    /**
     * Returns true when any of id, type or name differs, while category, selectedProfile and
     * smartAudio are ignored. A null name never equals the stored non-null name, so it always
     * yields true.
     */
    fun isDeviceDifferent(deviceId: String, deviceType: DeviceType, name: String?): Boolean {
        return this.deviceId != deviceId ||
            this.type != deviceType ||
            this.name != name
    }

    /**
     * Decided by type alone, so a row with id "loudspeaker" but another type returns false.
     */
    fun isLoudspeaker(): Boolean = type == DeviceType.LOUDSPEAKER
}
