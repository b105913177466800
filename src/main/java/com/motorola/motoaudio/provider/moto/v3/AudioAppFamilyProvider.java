/*
 * Serves one fixed row describing the entertainment family card through the v3 families table.
 * getMatrixCursor passes the requested projection to the companion. When that projection is null
 * or empty, the companion falls back to the full v3 container column list, then fills one value
 * per recognised column with the family id, fixed integers or resource ids. registerUri maps the
 * families path on the provider authority to the FAMILIES ordinal, so a UriMatcher given to it can
 * route that path to this table.
 */
package com.motorola.motoaudio.provider.moto.v3;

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
public final class AudioAppFamilyProvider extends ContainerProvider {

    private static final String TABLE_NAME = "families";

    public static final String PLAY_FAMILY_ID = "entertainment";
    public static final Companion Companion_3 = new Companion(null);

    /**
     * Taken from the enum ordinal, so reordering the TableConstants entries changes the code this
     * path is matched to.
     */
    private static final int MATCHER_ID = TableConstants.FAMILIES.ordinal();
    private static final String EMPTY_ACTION = "";
    private static final int PLAY_FAMILY_VERSION = 1;
    private static final int PLAY_FAMILY_PRIORITY = 5;

    @Override
    public MatrixCursor getMatrixCursor(String[] columns) {
        return Companion_3.getCursorFamilyContainer(columns);
    }

    /**
     * The same list serves as the default projection when a query names no columns.
     */
    @Override
    public String[] getColumns() {
        return ContainerProvider.Companion.getCONTAINER_COLUMNS_V3();
    }

    public static final class Companion {

        /** Adds the value of every known column to the row, in column order. */
        private void fillRow(String[] columns, List<Object> rowValues) {
            // Names match exactly and case-sensitively. Icon, text and image entries are integer
            // resource ids from R, not loaded strings or drawables.
            for (String column: columns) {
                Object row = null;
                switch (column) {
                    case "_ID":
                        row = PLAY_FAMILY_ID;
                        break;
                    case "ICON":
                        row = R.drawable.ic_logo_v3;
                        break;
                    case "TITLE":
                        row = R.string.play_family_name;
                        break;
                    case "ENABLED":
                        row = 1;
                        break;
                    case "VERSION":
                        row = PLAY_FAMILY_VERSION;
                        break;
                    case "PRIORITY":
                        row = PLAY_FAMILY_PRIORITY;
                        break;
                    // Both columns carry the same description string id.
                    case "DESCRIPTION":
                    case "SETTINGS_SUBTITLE":
                        row = R.string.play_family_description;
                        break;
                    case "FAMILY_SUPPORT_TEXT":
                        row = R.string.moto_family_support_text;
                        break;
                    case "FAMILY_IMAGE":
                        row = R.drawable.ic_moto_family_image;
                        break;
                    case "FAMILY_HEADER_TEXT":
                        row = R.string.moto_family_header_text;
                        break;
                    case "VALUE_PROP_IMAGE":
                        row = R.drawable.ic_moto_value_prop_image;
                        break;
                    case "VALUE_PROP_TITLE":
                        row = R.string.play_value_prop_title;
                        break;
                    case "VALUE_PROP_DESC":
                        row = R.string.play_value_prop_description;
                        break;
                    case "ACTION_INTENT":
                        row = EMPTY_ACTION;
                        break;
                }
                // An unrecognised column adds no value, so the row then holds fewer values than
                // the projection has names; each name passed in is expected to be one of the cases
                // above.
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

            // Example: null or an empty array gives the full v3 list. The projection {"_ID",
            // "TITLE"} gives a two-column cursor whose only row is "entertainment" followed by the
            // play_family_name string id.
            String[] projectionColumns;
            if (columns != null) {
                boolean isNotEmpty = columns.length != 0;
                projectionColumns = isNotEmpty ? columns : null;
                if (projectionColumns == null) {
                    projectionColumns = ContainerProvider.Companion.getCONTAINER_COLUMNS_V3();
                }
            } else {
                projectionColumns = ContainerProvider.Companion.getCONTAINER_COLUMNS_V3();
            }

            // The cursor always holds exactly one row, and this method receives no selection, so
            // no query can filter it out.
            MatrixCursor result = new MatrixCursor(projectionColumns);
            List<Object> rowValues = new ArrayList<>();
            fillRow(projectionColumns, rowValues);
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
            // The table path is added under this fixed authority; the v4 provider adds v4/families
            // under the same authority with a different id.
            uriMatcher.addURI("com.motorola.motowaves.provider.moto", TABLE_NAME, MATCHER_ID);
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
