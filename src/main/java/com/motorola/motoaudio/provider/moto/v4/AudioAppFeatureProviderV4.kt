/*
 * Serves a single-row cursor that describes the audio feature card for the v4 features table.
 * registerUri maps the v4/features path to the FEATURES_V4 ordinal on a caller's UriMatcher. When
 * the provider is queried, getMatrixCursor picks the columns, getItem builds one row through
 * fillData from fixed resource IDs, priority and action, and addNonNullRow appends that row. All
 * the builders live in the companion object, so every instance returns the same row.
 */
package com.motorola.motoaudio.provider.moto.v4

import android.content.UriMatcher
import android.database.MatrixCursor
import android.util.Log
import com.motorola.motoaudio.R
import com.motorola.motoaudio.provider.moto.ContainerProvider
import com.motorola.motoaudio.utils.Logger

class AudioAppFeatureProviderV4 : ContainerProvider() {

    /**
     * This is the same array that getAudioSettingsContainer falls back to when the projection is
     * null or empty.
     */
    override val columns: Array<String>? get() = FEATURE_COLUMNS_V4

    override fun getMatrixCursor(projection: Array<String>?): MatrixCursor {
        return getAudioSettingsContainer(projection)
    }

    companion object {
        private const val AUDIO_MODE_ID = "motoaudio"
        private const val AUDIO_MODE_VERSION = 1
        private const val AUDIO_MODE_PRIORITY = 10
        private const val AUDIO_MODE_DEFAULT_ACTION = "com.motorola.motoaudio.MOTO_START"

        private const val TABLE_NAME = "v4/features"

        /**
         * The value comes from the declaration order in TableConstants, so reordering that enum
         * changes the code the matcher reports for this path.
         */
        private val MATCHER_ID = TableConstants.FEATURES_V4.ordinal

        /**
         * It lives in the companion object, so one value is shared by every instance in the
         * process.
         */
        var isSwitchEnabled = true

        private fun getAudioSettingsContainer(projection: Array<String>?): MatrixCursor {
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(tag, "getAudioSettingsContainer: projection=$projection")
            }
            // An absent or empty projection means all feature columns
            val cols = if (projection?.isNotEmpty() == true) projection else FEATURE_COLUMNS_V4
            // The cursor's columns are exactly cols, and at most one row is added to it.
            val matrixCursor = MatrixCursor(cols)
            addNonNullRow(matrixCursor, getItem(cols))
            return matrixCursor
        }

        private fun addNonNullRow(cursor: MatrixCursor, item: Array<Any>?) {
            item?.let {
                cursor.addRow(it)
            }
        }

        /**
         * The text, icon and colour arguments are Int resource IDs, not resolved text. The same
         * version constant is passed both as the second positional argument and as version.
         */
        private fun getItem(projection: Array<String>): Array<Any>? {
            // The uri repeats the authority and TABLE_NAME passed to registerUri, so a change
            // to either must be made in both places.
            return fillData(projection, AUDIO_MODE_VERSION, R.string.play_audio_feature_name_v4,
                R.string.moto_audio_secondary_desc_v4, type = 0,
                value = 1, uri = "content://com.motorola.motowaves.provider.moto/v4/features",
                featureIcon = R.drawable.ic_audio_effects_v4,
                featureCardIcon = R.drawable.ic_audio_effects_v4,
                style = 0,
                priority = AUDIO_MODE_PRIORITY, id = AUDIO_MODE_ID, containerId = "entertainment",
                version = AUDIO_MODE_VERSION, intentAction = AUDIO_MODE_DEFAULT_ACTION,
                featureColor = R.color.color_primary).toArray()
        }

        fun registerUri(uriMatcher: UriMatcher) {
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(tag, "registerUri")
            }
            uriMatcher.addURI("com.motorola.motowaves.provider.moto", TABLE_NAME, MATCHER_ID)
        }
    }
}
