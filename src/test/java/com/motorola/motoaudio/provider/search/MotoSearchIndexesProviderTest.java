/*
 * Queries the search provider at the standard indexables XML path with the contract's columns and
 * expects exactly one row naming the app's search XML and the activity a hit opens. That target is
 * resolved, must be exported, and is launched with the same intent; on a first run it forwards to
 * the tutorial. A path with an extra segment after the indexables path gets null.
 */
package com.motorola.motoaudio.provider.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchIndexablesContract;

import com.motorola.motoaudio.AppTest;
import com.motorola.motoaudio.R;
import com.motorola.motoaudio.ui.introduction.IntroductionActivity;
import com.motorola.motoaudio.ui.tutorial.TutorialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Settings search asks the app for its indexable XML and opens the app from a hit. */
public class MotoSearchIndexesProviderTest extends AppTest {

    @Test
    public void searchFindsTheAppAndOpensIt() throws Exception {
        // Authority plus the platform's indexables XML path, with nothing appended.
        Uri uri = new Uri.Builder().scheme("content").authority("com.motorola.motowaves.search")
                .path(SearchIndexablesContract.INDEXABLES_XML_RES_PATH).build();
        Cursor row = app().getContentResolver().query(uri, SearchIndexablesContract.INDEXABLES_XML_RES_COLUMNS, null, null, null);
        assertTrue(row.moveToFirst());
        assertEquals(R.xml.motoaudio_settings_search, row.getInt(row.getColumnIndexOrThrow(SearchIndexablesContract.XmlResource.COLUMN_XML_RESID)));
        String action = row.getString(row.getColumnIndexOrThrow(SearchIndexablesContract.XmlResource.COLUMN_INTENT_ACTION));
        String pkg = row.getString(row.getColumnIndexOrThrow(SearchIndexablesContract.XmlResource.COLUMN_INTENT_TARGET_PACKAGE));
        String cls = row.getString(row.getColumnIndexOrThrow(SearchIndexablesContract.XmlResource.COLUMN_INTENT_TARGET_CLASS));
        // A single row only; a second would mean a second XML resource was offered.
        assertFalse(row.moveToNext());
        assertEquals("com.android.settings.action.ACTION_SETTINGS", action);
        assertEquals(app().getPackageName(), pkg);
        assertEquals(IntroductionActivity.class.getName(), cls);

        // An explicit component from the row, with the row's action, as a search hit would build
        // it.
        Intent intent = new Intent(action).setComponent(new ComponentName(pkg, cls));
        ResolveInfo target = app().getPackageManager().resolveActivity(intent, 0);
        // Must be exported, since the settings app opening it runs in another process.
        assertTrue(target.activityInfo.exported);
        // The class name from the resolved activity is loaded and built with the same intent, so
        // the launched activity is the one the platform would pick.
        Activity opened = Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), intent)
                .setup().get();
        assertTrue(opened instanceof IntroductionActivity);
        Intent next = shadowOf(opened).getNextStartedActivity(); // first run: the tutorial
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());

        // Appending "x" to the indexables path leaves it unmatched, and the query returns null.
        assertNull(app().getContentResolver().query(uri.buildUpon().appendPath("x").build(), null, null, null, null));
    }
}
