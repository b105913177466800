/*
 * Serves a single-row cursor that describes the audio hero card for the v4 heroes table.
 * registerUri maps v4/heroes on a caller's UriMatcher to the HEROES_V4 ordinal. When the provider
 * is queried, getAudioSettingsContainer chooses the columns, and getItem calls fillHeroData with
 * fixed resource IDs, priority, version and action. The resulting values become the cursor's only
 * row. fillHeroData emits values in the order of the requested columns, so the row lines up with
 * the cursor's columns. Everything is in the companion object, so no instance state affects the
 * result.
 */
package com.motorola.motoaudio.provider.moto.v4

import android.content.UriMatcher
import android.database.MatrixCursor
import android.util.Log
import com.motorola.motoaudio.R
import com.motorola.motoaudio.provider.moto.ContainerProvider
import com.motorola.motoaudio.utils.Logger

class AudioAppHeroProviderV4 : ContainerProvider() {

    /**
     * This is the fallback column set used when the projection is null or empty.
     */
    override val columns: Array<String>? get() = HERO_COLUMNS_V4

    override fun getMatrixCursor(projection: Array<String>?): MatrixCursor {
        return getAudioSettingsContainer(projection)
    }

    companion object {
        private const val APP_PACKAGE_NAME = "com.motorola.motowaves"
        private const val AUDIO_EFFECTS_MODE_ID = "motoaudio"
        private const val AUDIO_MODE_DEFAULT_ACTION = "com.motorola.motoaudio.MOTO_START"
        private const val AUDIO_MODE_PRIORITY = 10
        private const val AUDIO_MODE_VERSION = 1
        private const val HERO_ENABLED = 1

        private const val TABLE_NAME = "v4/heroes"

        /**
         * This is the ordinal of HEROES_V4, so reordering TableConstants changes the match code
         * for v4/heroes.
         */
        private val MATCHER_ID = TableConstants.HEROES_V4.ordinal

        fun registerUri(uriMatcher: UriMatcher) {
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(tag, "registerUri")
            }
            uriMatcher.addURI("com.motorola.motowaves.provider.moto", TABLE_NAME, MATCHER_ID)
        }

        /**
         * Builds one row with a value for each recognised column name, and any argument the caller
         * omits takes its default. heroIsEnabled is 0 unless passed. For example, projection
         * ["HERO_PRIORITY", "HERO_ID"] with getItem's arguments gives [10, "motoaudio"].
         */
        private fun fillHeroData(
            projection: Array<String>,
            heroId: String,
            heroAction: String,
            heroBackground: Int = -1,
            heroCtaText: Int,
            heroExtraName: String = "",
            heroExtraValue: Int = -1,
            heroHeader: Int,
            heroSupport: Int,
            heroPriority: Int = Int.MAX_VALUE,
            heroVersion: Int = 0,
            heroIsEnabled: Int = 0
        ): ArrayList<Any> {
            val item = ArrayList<Any>()
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(
                    tag, "projection: " +
                            "\nheroId: $heroId" +
                            " \nheroAction:$heroAction" +
                            " \nheroBackground: $heroBackground" +
                            " \nheroCtaText: $heroCtaText" +
                            " \nheroExtraName: $heroExtraName" +
                            " \nheroExtraValue:$heroExtraValue" +
                            "\nheroHeader: $heroHeader" +
                            " \nheroSupport:$heroSupport" +
                            " \nheroPriority:$heroPriority" +
                            " \nheroVersion:$heroVersion"
                )
            }
            // Values are added in projection order; unknown columns are skipped
            for (column in projection) {
                when (column) {
                    "HERO_ID" -> item.add(heroId)
                    "HERO_VERSION" -> item.add(heroVersion)
                    "HERO_HEADER_TEXT" -> item.add(heroHeader)
                    "HERO_SUPPORT_TEXT" -> item.add(heroSupport)
                    "HERO_CTA_TEXT" -> item.add(heroCtaText)
                    "HERO_BACKGROUND" -> item.add(heroBackground)
                    "HERO_PRIORITY" -> item.add(heroPriority)
                    "HERO_IS_ENABLED" -> item.add(heroIsEnabled)
                    "HERO_ACTION" -> item.add(heroAction)
                    "HERO_ACTION_PACKAGE" -> item.add(APP_PACKAGE_NAME)
                    "HERO_EXTRA_VALUE" -> item.add(heroExtraValue)
                    "HERO_EXTRA_NAME" -> item.add(heroExtraName)
                }
            }
            return item
        }

        private fun getAudioSettingsContainer(projection: Array<String>?): MatrixCursor {
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(tag, "getAudioSettingsContainer, projection=$projection")
            }
            // An absent or empty projection means all hero columns
            val cols = if (projection?.isNotEmpty() == true) projection else HERO_COLUMNS_V4
            val matrixCursor = MatrixCursor(cols)
            // getItem receives the resolved cols rather than the raw projection, so a null or
            // empty projection still yields a row for every hero column.
            addNonNullRow(matrixCursor, getItem(cols))
            return matrixCursor
        }

        private fun addNonNullRow(cursor: MatrixCursor, item: Array<Any>?) {
            item?.let { cursor.addRow(it) }
        }

        /**
         * The positional arguments fill heroId, heroAction, heroBackground and heroCtaText in that
         * order. heroExtraName and heroExtraValue keep their defaults of "" and -1. The text and
         * background values are Int resource IDs, which the cursor returns as integers.
         */
        private fun getItem(projection: Array<String>): Array<Any>? {
            return fillHeroData(
                projection, AUDIO_EFFECTS_MODE_ID, AUDIO_MODE_DEFAULT_ACTION,
                R.drawable.ic_hero_audio_effects,
                R.string.moto_hero_card_button_text_v4,
                heroHeader = R.string.moto_hero_card_title_v4,
                heroSupport = R.string.moto_hero_card_subtext_v4,
                heroPriority = AUDIO_MODE_PRIORITY,
                heroVersion = AUDIO_MODE_VERSION,
                heroIsEnabled = HERO_ENABLED
            ).toArray()
        }
    }
}
