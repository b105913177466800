/*
 * Publishes one constant feature row, the audio-effects entry, through the base query flow.
 * getMatrixCursor falls back to FEATURE_COLUMNS_V3 for a null or empty projection and builds a
 * MatrixCursor over those columns. It then adds the single row produced by fillData. registerUri
 * must run on the UriMatcher for this table's path to match.
 */
package com.motorola.motoaudio.provider.moto.v3

import android.content.UriMatcher
import android.database.MatrixCursor
import android.util.Log
import com.motorola.motoaudio.R
import com.motorola.motoaudio.provider.moto.ContainerProvider
import com.motorola.motoaudio.utils.Logger

class AudioAppFeatureProvider : ContainerProvider() {

    override fun getMatrixCursor(projection: Array<String>?): MatrixCursor? {
        return getAudioSettingsContainer(projection)
    }

    override val columns: Array<String>?
        get() = FEATURE_COLUMNS_V3

    companion object {

        private const val TABLE_NAME = "features"
        private const val AUDIO_MODE_ID = "motoaudio"
        private const val AUDIO_MODE_PRIORITY = 10
        private const val AUDIO_MODE_VERSION = 1
        private const val AUDIO_MODE_DEFAULT_ACTION = "com.motorola.motoaudio.MOTO_START"
        /**
         * FEATURES.ordinal, which is 1, is the match code for this table.
         */
        private val MATCHER_ID = ContainerProvider.TableConstants.FEATURES.ordinal
        var isSwitchEnabled = true

        private fun getAudioSettingsContainer(projection: Array<String>?): MatrixCursor {
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(tag, "getAudioSettingsContainer: projection=$projection")
            }

            // Null or empty means every feature column, in FEATURE_COLUMNS_V3 order.
            val actualProjection = if (projection.isNullOrEmpty()) {
                FEATURE_COLUMNS_V3
            } else {
                projection
            }
            val cursor = MatrixCursor(actualProjection)
            addNonNullRow(cursor, getItem(actualProjection))
            return cursor
        }

        private fun addNonNullRow(cursor: MatrixCursor, values: Array<Any>?) {
            values?.let { cursor.addRow(it) }
        }

        private fun getItem(projection: Array<String>): Array<Any>? {
            // Passes enabled 1, then title and description string resources positionally; URI
            // becomes the shared prefix plus this table's name. Omitted arguments such as icon or
            // link keep fillData's -1 defaults.
            val values = fillData(
                projection,
                1,
                R.string.play_audio_feature_name,
                R.string.moto_audio_secondary_desc,
                type = 0,
                value = 1,
                uri = "$URI_PREFIX/$TABLE_NAME",
                featureIcon = R.drawable.ic_moto_icon_audio_effects,
                style = 0,
                priority = AUDIO_MODE_PRIORITY,
                id = AUDIO_MODE_ID,
                containerId = "entertainment",
                version = AUDIO_MODE_VERSION,
                intentAction = AUDIO_MODE_DEFAULT_ACTION,
                featureCardIcon = R.drawable.ic_moto_feature_audio_effects
            )
            // Never null as written, so addNonNullRow always adds exactly one row.
            return values.toTypedArray()
        }

        fun registerUri(uriMatcher: UriMatcher) {
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(tag, "registerUri")
            }
            uriMatcher.addURI(URI_AUTHORITY, TABLE_NAME, MATCHER_ID)
        }
    }
}
