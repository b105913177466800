/*
 * Read-only content provider that answers the platform settings search indexer with one row,
 * pointing at this app's searchable XML resource. The constructor registers the XML-resource path
 * under this provider's authority. A matching query builds a single-row cursor naming the XML
 * resource, the settings intent action, this package and IntroductionActivity as the launch
 * target. Column names come from SearchIndexablesContract, which reads them from the platform by
 * reflection, and every write operation throws.
 */
package com.motorola.motoaudio.provider.search;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.introduction.IntroductionActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MotoSearchIndexesProvider extends ContentProvider {

    @Deprecated
    public static final int INDEXABLE_RES_XML = R.xml.motoaudio_settings_search;
    @Deprecated
    public static final String SETTINGS_INTENT_ACTION = "com.android.settings.action.ACTION_SETTINGS";
    /**
     * Filled in the static block below; the cursor's column order follows this array.
     */
    @Deprecated
    private static final String[] INDEXABLES_XML_RES_COLUMNS;
    @Deprecated
    private static final int MATCH_RES_CODE = 1;
    @Deprecated
    private static final String AUTHORITY = "com.motorola.motowaves.search";

    private static final Companion Companion = new Companion(null);

    private UriMatcher matcher;

    /**
     * Reading the path constant initialises SearchIndexablesContract. A reflection failure there
     * throws ExceptionInInitializerError while this provider is being constructed.
     */
    public MotoSearchIndexesProvider() {
        matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI(AUTHORITY, SearchIndexablesContract.INDEXABLES_XML_RES_PATH,
                MATCH_RES_CODE);
    }

    private Cursor queryXmlResources() {
        // Values are set by column name, so rank, class name and icon stay null in the single row.
        MatrixCursor cursor = new MatrixCursor(INDEXABLES_XML_RES_COLUMNS);
        MatrixCursor.RowBuilder row = cursor.newRow();
        row.add(SearchIndexablesContract.XmlResource.COLUMN_XML_RESID, INDEXABLE_RES_XML);
        row.add(SearchIndexablesContract.BaseColumns.COLUMN_INTENT_ACTION, SETTINGS_INTENT_ACTION);
        // requireContext throws if the provider has no context yet; a null application context
        // leaves the package column null.
        Context applicationContext = requireContext().getApplicationContext();
        row.add(SearchIndexablesContract.BaseColumns.COLUMN_INTENT_TARGET_PACKAGE,
                applicationContext != null ? applicationContext.getPackageName() : null);
        // This target-class key is the literal from XmlResource, the same one listed in the column
        // array, so the value lands in that column.
        row.add(SearchIndexablesContract.XmlResource.COLUMN_INTENT_TARGET_CLASS, IntroductionActivity.class.getName());
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Every write path and getType throw, so callers can only query.
        throw new UnsupportedOperationException("delete operation not supported");
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("getType operation not supported");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("insert operation not supported");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Projection, selection and sort order are ignored; a URI other than the registered path
        // yields null rather than an empty cursor.
        return this.matcher.match(uri) == MATCH_RES_CODE ? queryXmlResources() : null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("update operation not supported");
    }

    static {
        INDEXABLES_XML_RES_COLUMNS = new String[]{
                SearchIndexablesContract.BaseColumns.COLUMN_RANK,
                SearchIndexablesContract.XmlResource.COLUMN_XML_RESID,
                SearchIndexablesContract.BaseColumns.COLUMN_CLASS_NAME,
                SearchIndexablesContract.BaseColumns.COLUMN_ICON_RESID,
                SearchIndexablesContract.BaseColumns.COLUMN_INTENT_ACTION,
                SearchIndexablesContract.BaseColumns.COLUMN_INTENT_TARGET_PACKAGE,
                SearchIndexablesContract.XmlResource.COLUMN_INTENT_TARGET_CLASS};
    }
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the static array itself, so it shares the columns that queryXmlResources uses.
         */
        public final String[] getINDEXABLES_XML_RES_COLUMNS() {
            return MotoSearchIndexesProvider.INDEXABLES_XML_RES_COLUMNS;
        }
    }
}
