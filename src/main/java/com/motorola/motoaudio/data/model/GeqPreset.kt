package com.motorola.motoaudio.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Entity class representing a GEQ (Graphic Equalizer) preset in the system.
 * Stores preset information including name, associated device, and gain values.
 **/
@Entity(
    tableName = GeqPreset.GEQ_TABLE,
    primaryKeys = [GeqPreset.COL_NAME, GeqPreset.COL_DEVICE_ID]
)
/**
 * The primary key is the pair of name and deviceId, so each device can hold one preset per name.
 */
data class GeqPreset(
    @ColumnInfo(name = COL_NAME)
    var name: String,
    @ColumnInfo(name = COL_DEVICE_ID)
    var deviceId: String,
    @ColumnInfo(name = COL_GAINS)
    var gains: List<Int>
) {
    companion object {
        const val GEQ_TABLE = "geq_presets"
        const val COL_NAME = "name"
        const val COL_DEVICE_ID = "deviceId"
        const val COL_GAINS = "gains"

        /**
         * Enum class representing the predefined GEQ preset types.
         * Each preset type has a unique name identifier.
         */
        enum class GeqPresetType(
            val presetName: String
        ) {
            /**
             * presetName is the string identifier for each preset type, and toString shows it
             * rather than the enum constant name.
             */
            BRILLIANT_TREBLE_PRESET("brilliant_treble"), BASS_PRESET("bass_boost"),
            VOCAL_BOOST_PRESET("vocal_boost"), MANUAL_PRESET("manual"), FLAT_PRESET("flat");

            override fun toString(): String {
                return "GeqPresetType($presetName)"
            }
        }
    }

    override fun toString(): String = "GeqPreset(name=$name, deviceId=$deviceId, gains=$gains)"
}
