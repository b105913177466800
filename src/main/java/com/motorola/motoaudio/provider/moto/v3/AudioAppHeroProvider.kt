/*
 * Publishes one constant hero-card row through the base query flow, built with its own
 * fillHeroData instead of the shared fillData. getMatrixCursor swaps a null or empty projection
 * for HERO_COLUMNS_V3, creates a MatrixCursor over it and adds the single row from getItem. Every
 * hero column name has a branch in fillHeroData, so a projection that passed the base check yields
 * one value per column. registerUri maps this table's path under the shared authority to match
 * code 2.
 */
package com.motorola.motoaudio.provider.moto.v3

import android.content.UriMatcher
import android.database.MatrixCursor
import android.util.Log
import com.motorola.motoaudio.R
import com.motorola.motoaudio.provider.moto.ContainerProvider
import com.motorola.motoaudio.utils.Logger

class AudioAppHeroProvider : ContainerProvider() {

    /**
     * The return type is narrowed to a non-null MatrixCursor, which an override of a nullable base
     * return allows; query itself can still return null when validation fails.
     */
    override fun getMatrixCursor(projection: Array<String>?): MatrixCursor {
        return getAudioSettingsContainer(projection)
    }

    override val columns: Array<String>?

        get() = HERO_COLUMNS_V3

    companion object {
        private const val TABLE_NAME = "heroes"
        private const val AUDIO_EFFECTS_MODE_ID = "motoaudio"
        private const val AUDIO_MODE_PRIORITY = 10
        private const val AUDIO_MODE_VERSION = 1
        private const val AUDIO_MODE_DEFAULT_ACTION = "com.motorola.motoaudio.MOTO_START"
        /**
         * HEROES.ordinal, which is 2, is the code UriMatcher returns for this table.
         */
        private val MATCHER_ID = ContainerProvider.TableConstants.HEROES.ordinal
        private const val HERO_ENABLED = 1
        /**
         * This is its own copy of the package constant, because the base companion's copy is
         * private and not visible here.
         */
        private const val APP_PACKAGE_NAME = "com.motorola.motowaves"
        private fun getAudioSettingsContainer(projection: Array<String>?): MatrixCursor {
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(tag, "getAudioSettingsContainer, projection=$projection")
            }
            // A null or empty projection selects all twelve hero columns, in HERO_COLUMNS_V3
            // order.
            val actualProjection = if (projection.isNullOrEmpty()) {
                HERO_COLUMNS_V3
            } else {
                projection
            }
            val cursor = MatrixCursor(actualProjection)
            addNonNullRow(cursor, getItem(actualProjection))
            return cursor
        }

        private fun addNonNullRow(cursor: MatrixCursor, values: Array<Any>?) {
            values?.let {
                cursor.addRow(values)
            }
        }

        /**
         * Extra name and extra value are not passed, so their cells get the defaults: an empty
         * string and -1.
         */
        private fun getItem(projection: Array<String>): Array<Any>? {
            val values = fillHeroData(
                projection,
                heroId = AUDIO_EFFECTS_MODE_ID,
                heroAction = AUDIO_MODE_DEFAULT_ACTION,
                heroBackground = R.drawable.ic_moto_hero_audio_effects,
                heroCtaText = R.string.moto_hero_card_button_text,
                heroHeader = R.string.moto_hero_card_title,
                heroSupport = R.string.moto_hero_card_subtext,
                heroPriority = AUDIO_MODE_PRIORITY,
                heroVersion = AUDIO_MODE_VERSION,
                heroIsEnabled = HERO_ENABLED
            )
            return values.toTypedArray()
        }

        /**
         * Unlike fillData, this has no fixed-zero cells; each column maps to one argument, except
         * HERO_ACTION_PACKAGE, which always takes the constant package name.
         */
        private fun fillHeroData(
            projection: Array<String>,
            heroId: String,
            heroAction: String,
            heroBackground: Int,
            heroCtaText: Int,
            heroExtraName: String = "",
            heroExtraValue: Int = -1,
            heroHeader: Int,
            heroSupport: Int,
            heroPriority: Int = Int.MAX_VALUE,
            heroVersion: Int = 0,
            heroIsEnabled: Int = 0

        ): ArrayList<Any> {
            val values = ArrayList<Any>()
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(
                    tag,
                    "projection: " +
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
            // Example: the projection [HERO_PRIORITY, HERO_ID] gives [10, the hero id string] from
            // getItem's arguments, in the same order as the two cursor columns.
            for (column in projection) {
                when (column) {
                    "HERO_ID" -> values.add(heroId)
                    "HERO_ACTION" -> values.add(heroAction)
                    "HERO_BACKGROUND" -> values.add(heroBackground)
                    "HERO_CTA_TEXT" -> values.add(heroCtaText)
                    "HERO_EXTRA_NAME" -> values.add(heroExtraName)
                    "HERO_EXTRA_VALUE" -> values.add(heroExtraValue)
                    "HERO_HEADER_TEXT" -> values.add(heroHeader)
                    "HERO_SUPPORT_TEXT" -> values.add(heroSupport)
                    "HERO_PRIORITY" -> values.add(heroPriority)
                    "HERO_VERSION" -> values.add(heroVersion)
                    "HERO_IS_ENABLED" -> values.add(heroIsEnabled)
                    "HERO_ACTION_PACKAGE" -> values.add(APP_PACKAGE_NAME)
                }
            }
            return values
        }

        /**
         * Must be called on the matcher before URIs are matched; adds this table's path under
         * URI_AUTHORITY with code MATCHER_ID.
         */
        fun registerUri(uriMatcher: UriMatcher) {
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(tag, "registerUri")
            }
            uriMatcher.addURI(URI_AUTHORITY, TABLE_NAME, MATCHER_ID)
        }
    }
}
