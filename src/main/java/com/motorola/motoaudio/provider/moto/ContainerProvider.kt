/*
 * Serves fixed table rows to a content query by checking the requested column list and then
 * letting a subclass build a MatrixCursor. A caller goes through query, which runs checkProjection
 * against the subclass's columns and returns null on any unknown name. Only after that check
 * passes is getMatrixCursor invoked. The companion holds the column sets for each table and
 * version, and the authority used for UriMatcher registration. It also holds fillData, which
 * subclasses call to turn their constant values into one row ordered like the projection.
 */
package com.motorola.motoaudio.provider.moto

import android.database.MatrixCursor
import android.util.Log
import com.motorola.motoaudio.utils.Logger

/**
 * Subclasses must supply both columns and getMatrixCursor; query is the entry point that chains
 * the two, validating first and building second.
 */
abstract class ContainerProvider {
  /**
   * Called by query only after the projection passed validation; the projection may still be null
   * or empty, and the shown subclasses then use their full default column set.
   */
  abstract fun getMatrixCursor(projection: Array<String>?): MatrixCursor?

  abstract val columns: Array<String>?
  private fun checkProjection(projection: Array<String>?): Boolean {
    // Starts true so that a null or empty projection is accepted as a request for everything,
    // without reading columns at all.
    var result = true
    if (projection != null && projection.isNotEmpty()) {
      val validColumns = mutableListOf<String>()
      // columns must be non-null whenever a non-empty projection arrives, since it is dereferenced
      // with !! here.
      for (column in columns!!) {
        validColumns.add(column)
      }
      for (item in projection) {
        // Linear search per requested name; the first unknown name sets false and stops the scan,
        // e.g. FOO in [TITLE, FOO] checked against FEATURE_COLUMNS_V3. Duplicate names pass as
        // long as each one is listed.
        if (!validColumns.contains(item)) {
          result = false
          Log.e(Logger.getTag(), "Error: column not found")
          break
        }
      }
    }
    val tag = Logger.getTag()
    // Debug output is emitted only while Logger.logLevel is 10 or lower; the same guard recurs
    // throughout these providers.
    if (Logger.logLevel <= 10) {
      Log.d(tag, "CheckProjection returning $result")
    }
    return result
  }

  fun query(projection: Array<String>?): MatrixCursor? {
    val tag = Logger.getTag()
    if (Logger.logLevel <= 10) {
      Log.d(tag, "Query, projection= $projection")
    }
    // A rejected projection yields null rather than an empty cursor, so callers must null-check;
    // getMatrixCursor is not reached in that case.
    return if (checkProjection(projection)) {
      getMatrixCursor(projection)
    } else {
      null
    }
  }

  /**
   * Ordinals serve as UriMatcher codes: FEATURES is 1 and HEROES is 2 in the v3 providers'
   * registerUri calls, so reordering the entries changes those codes.
   */
  enum class TableConstants {
    FAMILIES, FEATURES, HEROES,
    FAMILIES_V4, FEATURES_V4, HEROES_V4
  }

  companion object {
    /**
     * Authority passed to UriMatcher.addURI by the providers' registerUri; URI_PREFIX repeats it
     * after the content scheme and is used to build a feature row's URI value.
     */
    const val URI_AUTHORITY = "com.motorola.motowaves.provider.moto"
    const val URI_PREFIX = "content://com.motorola.motowaves.provider.moto"

    private const val CONTENT_SCHEMA = "content://"
    /**
     * Written into every ACTION_PACKAGE cell by fillData; being private to this companion,
     * subclasses cannot read it.
     */
    private const val APP_PACKAGE_NAME = "com.motorola.motowaves"
        /**
         * Family (container) columns for v3; query checks a projection against whichever of these
         * arrays a subclass returns from columns.
         */
        val CONTAINER_COLUMNS_V3 = arrayOf(
            "_ID",
            "VERSION",
            "PRIORITY",
            "TITLE",
            "DESCRIPTION",
            "ENABLED",
            "FAMILY_IMAGE",
            "ICON",
            "FAMILY_HEADER_TEXT",
            "FAMILY_SUPPORT_TEXT",
            "SETTINGS_SUBTITLE",
            "ACTION_INTENT",
            "VALUE_PROP_TITLE",
            "VALUE_PROP_DESC",
            "VALUE_PROP_IMAGE"
        )


        /**
         * Every name here has a matching branch in fillData, so a projection validated against
         * this set gets exactly one value per column, which MatrixCursor.addRow requires.
         */
        val FEATURE_COLUMNS_V3 =  arrayOf(
            "_ID",
            "FAMILY_ID",
            "VERSION",
            "PRIORITY",
            "URI",
            "TITLE",
            "DESCRIPTION",
            "ENABLED",
            "TYPE",
            "VALUE",
            "STYLE",
            "FEATURE_ICON",
            "FEATURE_COLOR",
            "FEATURE_CARD_ICON",
            "ACTION_INTENT",
            "ACTION_PACKAGE",
            "ACTION_EXTRA",
            "ACTION_EXTRA_VALUE"
        )

        /**
         * Hero columns are filled by the hero provider's own fillHeroData, not by fillData, which
         * has no HERO_ branches.
         */
        val HERO_COLUMNS_V3 =  arrayOf(
            "HERO_ID",
            "HERO_ACTION",
            "HERO_BACKGROUND",
            "HERO_CTA_TEXT",
            "HERO_EXTRA_NAME",
            "HERO_EXTRA_VALUE",
            "HERO_HEADER_TEXT",
            "HERO_SUPPORT_TEXT",
            "HERO_PRIORITY",
            "HERO_VERSION",
            "HERO_IS_ENABLED",
            "HERO_ACTION_PACKAGE"
        )

        /**
         * The version 4 family set adds FAMILY_COLOR and drops the three VALUE_PROP columns that
         * the v3 set carries.
         */
        val CONTAINER_COLUMNS_V4 =  arrayOf(
            "_ID",
            "VERSION",
            "PRIORITY",
            "TITLE",
            "DESCRIPTION",
            "ENABLED",
            "FAMILY_IMAGE",
            "FAMILY_COLOR",
            "ICON",
            "FAMILY_HEADER_TEXT",
            "FAMILY_SUPPORT_TEXT",
            "SETTINGS_SUBTITLE",
            "ACTION_INTENT"
        )


        /**
         * These are the same array objects as the v3 sets, not copies, so writing into an element
         * of one also changes the other.
         */
        val FEATURE_COLUMNS_V4 = FEATURE_COLUMNS_V3
        val HERO_COLUMNS_V4 = HERO_COLUMNS_V3

        // Builds one row, in projection order; unknown columns are skipped.
        fun fillData(
            projection: Array<String>,
            enabled: Int,
            title: Int,
            description: Int,
            icon: Int = -1,
            type: Int,
            value: Int,
            uri: String,
            link: Int = -1,
            featurePriority: FeaturePriority = FeaturePriority.AUDIO_MODE ,
            featureIcon: Int,
            featureCardIcon: Int,
            discoveryIcon: Int = -1,
            discoveryStatus: Int = -1,
            discoveryHeaderText: Int = -1,
            discoverySupportText: Int = -1,
            discoveryCtaText: Int = -1,
            style: Int,
            priority: Int = Int.MAX_VALUE,
            id: String = "",
            containerId: String = "",
            version: Int = 0,
            intentAction: String ="",
            actionExtraValue: Int = -1,
            valuePropTitle: Int = -1,
            valuePropDesc: Int = -1,
            valuePropImage: Int = -1,
            featureColor: Int = -1
        ): ArrayList<Any> {

            // Values are added in projection order, so position i of the result matches column i
            // of the cursor; a name repeated in the projection is added twice.
            val values = ArrayList<Any>()
            val tag = Logger.getTag()
            if (Logger.logLevel <= 10) {
                Log.d(
                    tag, "projection: " +
                            "\nenabled: $enabled " +
                            "\ntitle:$title " +
                            "\ndescription: $description " +
                            "\nicon: $icon " +
                            "\ntype: $type " +
                            "\nvalue:$value" +
                            "\nuri: $uri " +
                            "\nlink:$link" +
                            " \nfeaturePriority:$featurePriority" +
                            " \nfeatureCardIcon:$featureCardIcon" +
                            " \ndiscoveryIcon:$discoveryIcon" +
                            " \ndiscoveryStatus:$discoveryStatus" +
                            " \nfeatureStyle : $style" +
                            "\nvaluePropTitle:$valuePropTitle" +
                            " \nvaluePropDescription:$valuePropDesc" +
                            " \nvaluePropImage:$valuePropImage"

                )
            }
            // Several cells ignore the arguments: FAMILY_IMAGE, FAMILY_HEADER_TEXT and
            // FAMILY_SUPPORT_TEXT are always 0, ACTION_EXTRA is an empty string, and
            // ACTION_PACKAGE is the fixed package constant.
            for (column in projection) {
                // Int parameters that a caller leaves out keep their defaults, such as -1 for
                // icons and texts, or Int.MAX_VALUE for priority; ints are boxed into the Any list
                // as they are.
                when (column) {
                    "_ID" -> values.add(id)
                    "FAMILY_ID" -> values.add(containerId)
                    "VERSION" -> values.add(version)
                    "PRIORITY" -> values.add(priority)
                    "URI" -> values.add(uri)//Feature uri
                    "TITLE" -> values.add(title)//Feature title
                    "DESCRIPTION" -> values.add(description)//Feature description
                    "ENABLED" -> values.add(enabled) // Feature enabled
                    "TYPE" -> values.add(type)//Feature Action Type
                    "VALUE" -> values.add(value)// Feature value
                    "STYLE" -> values.add(style) //Feature UI style
                    "FEATURE_ICON" -> values.add(featureIcon)  //Feature icon
                    "ACTION_INTENT" -> values.add(intentAction) // intent action
                    "ACTION_PACKAGE" -> values.add(APP_PACKAGE_NAME) //Feature action package
                    "ACTION_EXTRA" -> values.add("")
                    "ACTION_EXTRA_VALUE" -> values.add(actionExtraValue)//Feature action Extras value
                    "FAMILY_IMAGE" -> values.add(0)
                    "FEATURE_COLOR" -> values.add(featureColor)
                    "FAMILY_HEADER_TEXT" -> values.add(0)
                    "FAMILY_SUPPORT_TEXT" -> values.add(0)
                    "ICON" -> values.add(icon)
                    "DISCOVERY_ICON" -> values.add(discoveryIcon)//feature Discovery icon
                    "DISCOVERY_CTA_TEXT" -> values.add(discoveryCtaText)
                    "DISCOVERY_HEADER_TEXT" -> values.add(discoveryHeaderText)
                    "DISCOVERY_SUPPORT_TEXT" -> values.add(discoverySupportText)
                    "DISCOVERY_STATUS" -> values.add(discoveryStatus)
                    "FEATURE_CARD_ICON" -> values.add(featureCardIcon)
                    "VALUE_PROP_TITLE" -> values.add(valuePropTitle)
                    "VALUE_PROP_DESC" -> values.add(valuePropDesc)
                    "VALUE_PROP_IMAGE" -> values.add(valuePropImage)
                    "FEATURE_CARD_PRIORITY"-> values.add(featurePriority)
                    "LINK_ACTION" -> values.add(link)
                }
            }

            return values
        }
  }
    /**
     * AUDIO_MODE is the only entry; it is fillData's default and is written as the enum object
     * itself into a FEATURE_CARD_PRIORITY cell.
     */
    enum class FeaturePriority {
        AUDIO_MODE
    }
}
