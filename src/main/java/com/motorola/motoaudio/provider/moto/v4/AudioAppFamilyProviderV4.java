/*
 * Serves one fixed row describing the entertainment family card through the v4 families table.
 * getMatrixCursor passes the requested projection to the companion. When that projection is null
 * or empty, the companion uses the full v4 container column list, then builds one value per
 * recognised column from fixed ids and v4 resource ids. registerUri maps the v4/families path to
 * the FAMILIES_V4 ordinal, which lets a caller's UriMatcher tell v4 queries apart from v3 ones on
 * the same authority.
 */
package com.motorola.motoaudio.provider.moto.v4;

import android.content.UriMatcher;
import android.database.MatrixCursor;
import android.util.Log;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.provider.moto.ContainerProvider;
import com.motorola.motoaudio.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * This {@link android.content.ContentProvider ContentProvider} contains the data associated with
 * the moto_audio app theme card inside moto settings.
 */
public final class AudioAppFamilyProviderV4 extends ContainerProvider {

    private static final String TABLE_NAME = "v4/families";

    public static final String PLAY_FAMILY_ID = "entertainment";

    public static final Companion Companion_3 = new Companion(null);

    /**
     * An enum ordinal, so it differs from the v3 FAMILIES id but shifts if the TableConstants
     * entries are reordered.
     */
    private static final int MATCHER_ID = TableConstants.FAMILIES_V4.ordinal();
    private static final String EMPTY_ACTION = "";

    private static final int PLAY_FAMILY_VERSION = 1;
    private static final int PLAY_FAMILY_PRIORITY = 5;

    @Override
    public MatrixCursor getMatrixCursor(String[] columns) {
        return Companion_3.getCursorFamilyContainer(columns);
    }

    @Override
    public String[] getColumns() {
        // Also the fallback projection used in getCursorFamilyContainer.
        return ContainerProvider.Companion.getCONTAINER_COLUMNS_V4();
    }

    public static final class Companion {

        /** Adds the value of every known column to the row, in column order. */
        private void fillRow(String[] columns, List<Object> rowValues) {
            // Compared with v3, this switch has no value-prop columns and adds FAMILY_COLOR.
            // Resource values are integer ids from R.
            for (String column: columns) {
                Object row = null;
                switch (column) {
                    case "_ID":
                        row = PLAY_FAMILY_ID;
                        break;
                    case "ICON":
                        row = R.drawable.ic_play_icon_v4;
                        break;
                    case "TITLE":
                        row = R.string.play_family_name_v4;
                        break;
                    case "VERSION":
                        row = PLAY_FAMILY_VERSION;
                        break;
                    case "PRIORITY":
                        row = PLAY_FAMILY_PRIORITY;
                        break;
                    case "DESCRIPTION":
                    case "SETTINGS_SUBTITLE":
                        row = R.string.play_family_description_v4;
                        break;
                    case "FAMILY_SUPPORT_TEXT":
                        row = R.string.moto_family_support_text_v4;
                        break;
                    case "FAMILY_IMAGE":
                        row = R.drawable.ic_play_icon_hub_v4;
                        break;
                    case "FAMILY_HEADER_TEXT":
                        row = R.string.moto_family_header_text_v4;
                        break;
                    case "ACTION_INTENT":
                        row = EMPTY_ACTION;
                        break;
                    case "ENABLED":
                        row = 1;
                        break;
                    // This last case has no break, so any case added below it needs a break
                    // inserted here, or a FAMILY_COLOR column would fall through and take the new
                    // case's value.
                    case "FAMILY_COLOR":
                        row = R.color.merlot_80;
                }
                // Unknown column names contribute nothing, leaving the row shorter than the
                // projection, so callers are expected to ask only for the names handled above.
                if (row != null) {
                    rowValues.add(row);
                }
            }
        }

        private MatrixCursor getCursorFamilyContainer(String[] columns) {
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                Log.d(Logger.INSTANCE.getTag(),
                        "getCursorFamilyContainer");
            }

            // Example: null or an empty array selects all v4 columns; {"FAMILY_COLOR"} gives a
            // one-column cursor holding the merlot_80 colour id.
            String[] projectionColumns;
            if (columns != null) {
                boolean isNotEmpty = columns.length != 0;
                projectionColumns = isNotEmpty ? columns : null;
                if (projectionColumns == null) {
                    projectionColumns = ContainerProvider.Companion.getCONTAINER_COLUMNS_V4();
                }
            } else {
                projectionColumns = ContainerProvider.Companion.getCONTAINER_COLUMNS_V4();
            }

            MatrixCursor result = new MatrixCursor(projectionColumns);
            List<Object> rowValues = new ArrayList<>();
            fillRow(projectionColumns, rowValues);
            // One row is always added, whatever projection was requested.
            result.addRow(rowValues);

            return result;
        }

        /**
         * Register this provider URIs to the provided UriMatcher
         * @param uriMatcher to register to.
         */
        public void registerUri(UriMatcher uriMatcher) {
            Intrinsics.checkNotNullParameter(uriMatcher, "uriMatcher");
            if (Logger.INSTANCE.getLogLevel() <= 10) {
                Log.d(Logger.INSTANCE.getTag(),
                        "registerUri");
            }
            // The path includes a v4 segment under the same authority that the v3 families table
            // uses.
            uriMatcher.addURI("com.motorola.motowaves.provider.moto", TABLE_NAME,
                    MATCHER_ID);
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
